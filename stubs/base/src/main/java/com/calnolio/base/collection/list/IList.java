// Stand-in for the maker's framework type com.calnolio.base.collection.list.IList.
package com.calnolio.base.collection.list;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Immutable list with value equality.
 */
public final class IList<E> extends ListBase<E> implements Beamable {

    @SuppressWarnings("rawtypes")
    public static final BeamInfo<IList> BEAM_INFO = BeamInfo.of(IList.class, 1, 1);

    private IList(E[] elements) {
        super(Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements))));
    }

    @SafeVarargs
    public static <E> IList<E> of(E... elements) {
        return new IList<>(elements);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IList && elements.equals(((IList<?>) o).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
