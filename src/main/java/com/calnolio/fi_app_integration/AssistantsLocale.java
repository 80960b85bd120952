/*
 * Translates English UI text and resolves a Locale, preferring the language set on the current
 * actor's avatar. Each lookup checks three things in order: is there a current actor, does it have
 * a current avatar, and does that avatar carry FiBasisActorApi.languageProperty(). If any check
 * fails, it falls back to the process-wide Locale defaults. All translate_en overloads funnel into
 * translateWithLocale.
 */
package com.calnolio.fi_app_integration;

import com.calnolio.actor.Actor;
import com.calnolio.actor.Avatar;
import com.calnolio.base.collection.list.IList;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.document.locale.LanguageTag;
import com.calnolio.document.locale.Locale;
import com.calnolio.document.locale.UIText;
import com.calnolio.fi_api.FiBasisActorApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EnhancedBySuperJava
public final class AssistantsLocale {

    private AssistantsLocale() {}

    /**
     * A null params list tells translateWithLocale to use the parameterless Locale.translate_en
     * variants.
     */
    @NotNull
    public static String translate_en(@UIText(UIText.Language.EN) final String text) {
        return translateWithLocale(text, null);
    }

    /**
     * This single-parameter overload takes a String, while the two-parameter overload takes
     * Objects. Both wrap their arguments in an IList.
     */
    @NotNull
    public static String translate_en(@UIText(UIText.Language.EN) final String text,
                                      final String param1) {
        return translateWithLocale(text, IList.of(param1));
    }

    @NotNull
    public static String translate_en(@UIText(UIText.Language.EN) final String text,
                                      final Object param1, final Object param2) {
        return translateWithLocale(text, IList.of(param1, param2));
    }

    /**
     * Passing null here behaves the same as the text-only overload.
     */
    @NotNull
    public static String translate_en(@UIText(UIText.Language.EN) final String text,
                                      @Nullable final IList<Object> params) {
        return translateWithLocale(text, params);
    }

    /**
     * Example: with a current actor whose avatar has the language property set, that tag becomes
     * the Locale. Outside any actor, or when the avatar is null, Locale.current() is returned.
     */
    @NotNull
    public static Locale currentLocale() {
        if (Actor.hasCurrent()) {
            Avatar actorAvatar = Actor.current().getCurrentAvatar();
            if (actorAvatar != null && actorAvatar.has(FiBasisActorApi.languageProperty())) {
                return Locale.of(actorAvatar.get(FiBasisActorApi.languageProperty()));
            }
        }
        
        return Locale.current();
    }

    /**
     * Repeats the avatar lookup from currentLocale, but passes the LanguageTag directly to
     * Locale.translate_en instead of building a Locale first.
     */
    @NotNull
    private static String translateWithLocale(@UIText(UIText.Language.EN) final String text,
                                            @Nullable  final IList<Object> params) {
        if (Actor.hasCurrent()) {
            Avatar actorAvatar = Actor.current().getCurrentAvatar();
            if (actorAvatar != null && actorAvatar.has(FiBasisActorApi.languageProperty())) {
                LanguageTag tag = actorAvatar.get(FiBasisActorApi.languageProperty());
                return params == null ? Locale.translate_en(text, tag) : Locale.translate_en(text, tag, params);
            }
        }

        return params == null ? Locale.translate_en(text) : Locale.translate_en(text, params);
    }
}
