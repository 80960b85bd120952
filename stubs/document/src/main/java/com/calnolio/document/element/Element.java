// Stand-in for the maker's framework type com.calnolio.document.element.Element.
package com.calnolio.document.element;

import com.calnolio.base.collection.solo.RObject;
import com.calnolio.base.collection.solo.WObject;
import com.calnolio.base.string.Qid;
import com.calnolio.document.css.Extras;

/**
 * An element of a document. Its extras report its id only once the host has shown it.
 */
public abstract class Element {

    private final WObject<Extras> shownExtras = WObject.of(Extras.NONE);

    public final RObject<Extras> extras = shownExtras;

    private Qid id;
    private boolean shown;

    public void setId(Qid id) {
        this.id = id;
        if (shown) {
            shownExtras.set(Extras.of(id));
        }
    }


    /** Called when the host shows the element. */
    public void show() {
        shown = true;
        shownExtras.set(Extras.of(id));
    }
}
