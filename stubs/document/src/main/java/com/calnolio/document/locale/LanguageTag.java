// Stand-in for the maker's framework type com.calnolio.document.locale.LanguageTag.
package com.calnolio.document.locale;

/**
 * A language tag such as "de"; equal when the text is equal.
 */
public final class LanguageTag {

    private final String tag;

    private LanguageTag(String tag) {
        this.tag = tag;
    }

    public static LanguageTag of(String tag) {
        return new LanguageTag(tag);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LanguageTag && tag.equals(((LanguageTag) o).tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    @Override
    public String toString() {
        return tag;
    }
}
