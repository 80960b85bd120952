// Stand-in for the maker's framework type com.calnolio.base.collection.list.RList.
package com.calnolio.base.collection.list;

/**
 * A list that can be read.
 */
public interface RList<E> extends Iterable<E> {

    int size();

    E get(int index);
}
