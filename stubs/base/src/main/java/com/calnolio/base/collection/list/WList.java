// Stand-in for the maker's framework type com.calnolio.base.collection.list.WList.
package com.calnolio.base.collection.list;

import java.util.ArrayList;

/**
 * Writable list.
 */
public final class WList<E> extends ListBase<E> {

    private WList() {
        super(new ArrayList<>());
    }

    public static <E> WList<E> of() {
        return new WList<>();
    }

    /** Appends the element. */
    public void inject(E element) {
        elements.add(element);
    }
}
