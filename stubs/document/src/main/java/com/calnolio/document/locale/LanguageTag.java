// Stand-in for the maker's framework type com.calnolio.document.locale.LanguageTag.
package com.calnolio.document.locale;

/**
 * A language tag such as "de"; equal when the text is equal.
 */
public record LanguageTag(String tag) {

    public static LanguageTag of(String tag) {
        return new LanguageTag(tag);
    }

    @Override
    public String toString() {
        return tag;
    }
}
