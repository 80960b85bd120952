// Stand-in for the maker's framework type com.calnolio.fi_api.common.Ref.
package com.calnolio.fi_api.common;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * A reference to an FI object by its id; equal when of the same kind with the same id.
 */
public class Ref implements Beamable {

    public static final BeamInfo<Ref> BEAM_INFO = BeamInfo.of(Ref.class, 3, 1);

    private final long id;

    protected Ref(long id) {
        this.id = id;
    }

    public static Ref of(long id) {
        return new Ref(id);
    }

    public long id() {
        return id;
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && id == ((Ref) o).id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + id + ")";
    }
}
