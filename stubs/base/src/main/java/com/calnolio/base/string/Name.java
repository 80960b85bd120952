// Stand-in for the maker's framework type com.calnolio.base.string.Name.
package com.calnolio.base.string;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * An internal name, such as that of an assistant node; equal when the text is equal.
 */
public record Name(String value) implements Beamable {

    public static final BeamInfo<Name> BEAM_INFO = BeamInfo.of(Name.class, 1, 5);

    public static Name of(String value) {
        return new Name(value);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public String toString() {
        return value;
    }
}
