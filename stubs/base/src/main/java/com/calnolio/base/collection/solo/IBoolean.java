// Stand-in for the maker's framework type com.calnolio.base.collection.solo.IBoolean.
package com.calnolio.base.collection.solo;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * An immutable boolean value with value equality.
 */
public record IBoolean(boolean isTrue) implements RBoolean, Beamable {

    public static final BeamInfo<IBoolean> BEAM_INFO = BeamInfo.of(IBoolean.class, 1, 7);

    public static IBoolean of(boolean isTrue) {
        return new IBoolean(isTrue);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public String toString() {
        return String.valueOf(isTrue);
    }
}
