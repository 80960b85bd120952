// Stand-in for the maker's framework type com.calnolio.base.collection.set.ISet.
package com.calnolio.base.collection.set;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Immutable set with value equality; it iterates in insertion order.
 */
public final class ISet<E> implements RSet<E>, Beamable {

    @SuppressWarnings("rawtypes")
    public static final BeamInfo<ISet> BEAM_INFO = BeamInfo.of(ISet.class, 1, 4);

    private final Set<E> elements;

    private ISet(E[] elements) {
        this.elements = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    @SafeVarargs
    public static <E> ISet<E> of(E... elements) {
        return new ISet<>(elements);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ISet && elements.equals(((ISet<?>) o).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
