// Stand-in for the maker's framework: the reading part shared by IList and WList.
package com.calnolio.base.collection.list;

import java.util.Iterator;
import java.util.List;

abstract class ListBase<E> implements RList<E> {

    final List<E> elements;

    ListBase(List<E> elements) {
        this.elements = elements;
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
