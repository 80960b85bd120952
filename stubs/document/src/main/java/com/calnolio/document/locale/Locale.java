// Stand-in for the maker's framework type com.calnolio.document.locale.Locale.
package com.calnolio.document.locale;

import com.calnolio.base.collection.list.IList;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A locale given by its language tag. Holds the process-wide current locale and the translation
 * catalogue from English texts, which the host fills.
 */
public final class Locale {

    private static final Map<LanguageTag, Map<String, String>> CATALOGUE = new ConcurrentHashMap<>();
    private static volatile Locale current = new Locale(LanguageTag.of("en"));

    private final LanguageTag tag;

    private Locale(LanguageTag tag) {
        this.tag = tag;
    }

    public static Locale of(LanguageTag tag) {
        return new Locale(tag);
    }

    public LanguageTag tag() {
        return tag;
    }

    public static Locale current() {
        return current;
    }

    public static void setCurrent(Locale locale) {
        current = locale;
    }

    public static void putTranslation(LanguageTag tag, String english, String translated) {
        CATALOGUE.computeIfAbsent(tag, t -> new ConcurrentHashMap<>()).put(english, translated);
    }

    public static String translate_en(String text) {
        return translate_en(text, current.tag, IList.of());
    }

    public static String translate_en(String text, LanguageTag tag) {
        return translate_en(text, tag, IList.of());
    }

    public static String translate_en(String text, IList<Object> params) {
        return translate_en(text, current.tag, params);
    }

    /** The catalogue's translation of the text, or the text itself, with {0}, {1}, ... replaced by the parameters. */
    public static String translate_en(String text, LanguageTag tag, IList<Object> params) {
        String result = CATALOGUE.getOrDefault(tag, Map.of()).getOrDefault(text, text);
        for (int i = 0; i < params.size(); i++) {
            result = result.replace("{" + i + "}", String.valueOf(params.get(i)));
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Locale && tag.equals(((Locale) o).tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    @Override
    public String toString() {
        return tag.toString();
    }
}
