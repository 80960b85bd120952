// Stand-in for the maker's framework type com.calnolio.base.collection.solo.IInt.
package com.calnolio.base.collection.solo;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * An immutable int value with value equality.
 */
public record IInt(int value) implements RInt, Beamable {

    public static final BeamInfo<IInt> BEAM_INFO = BeamInfo.of(IInt.class, 1, 8);

    public static IInt of(int value) {
        return new IInt(value);
    }

    @Override
    public int get() {
        return value;
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
