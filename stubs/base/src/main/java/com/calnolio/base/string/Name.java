// Stand-in for the maker's framework type com.calnolio.base.string.Name.
package com.calnolio.base.string;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * An internal name, such as that of an assistant node; equal when the text is equal.
 */
public final class Name implements Beamable {

    public static final BeamInfo<Name> BEAM_INFO = BeamInfo.of(Name.class, 1, 5);

    private final String value;

    private Name(String value) {
        this.value = value;
    }

    public static Name of(String value) {
        return new Name(value);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Name && value.equals(((Name) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
