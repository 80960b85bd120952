// Stand-in for the maker's framework annotation com.calnolio.base.scotty.Since.
package com.calnolio.base.scotty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The data version in which a field was added; the agent registers the same number for it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Since {

    int value();
}
