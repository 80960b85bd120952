// Stand-in for the maker's framework type com.calnolio.base.collection.solo.IBoolean.
package com.calnolio.base.collection.solo;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * An immutable boolean value with value equality.
 */
public final class IBoolean implements RBoolean, Beamable {

    public static final BeamInfo<IBoolean> BEAM_INFO = BeamInfo.of(IBoolean.class, 1, 7);

    private final boolean value;

    private IBoolean(boolean value) {
        this.value = value;
    }

    public static IBoolean of(boolean value) {
        return new IBoolean(value);
    }

    @Override
    public boolean isTrue() {
        return value;
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IBoolean && value == ((IBoolean) o).value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
