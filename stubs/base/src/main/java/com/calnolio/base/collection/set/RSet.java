// Stand-in for the maker's framework type com.calnolio.base.collection.set.RSet.
package com.calnolio.base.collection.set;

/**
 * A set that can be read.
 */
public interface RSet<E> extends Iterable<E> {

    int size();
}
