// Stand-in for the maker's framework type com.calnolio.document.css.Extras.
package com.calnolio.document.css;

import com.calnolio.base.string.Qid;

/**
 * The extra attributes of a shown element; here its id, if it has one.
 */
public record Extras(Qid idOrNull) {

    public static final Extras NONE = new Extras(null);

    public static Extras of(Qid idOrNull) {
        return new Extras(idOrNull);
    }
}
