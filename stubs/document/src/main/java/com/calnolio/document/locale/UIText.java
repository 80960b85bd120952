// Stand-in for the maker's framework type com.calnolio.document.locale.UIText.
package com.calnolio.document.locale;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a string as text shown to the user, written in the given language.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.TYPE_USE})
public @interface UIText {

    Language value();

    enum Language {
        EN, DE
    }
}
