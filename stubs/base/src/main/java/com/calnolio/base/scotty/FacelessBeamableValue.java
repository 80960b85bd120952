// Stand-in for the maker's framework type com.calnolio.base.scotty.FacelessBeamableValue.
package com.calnolio.base.scotty;

import com.calnolio.base.scotty.underthehood.BeamableObjectReader;

/**
 * Base of beamable value types; it has no fields of its own.
 */
public abstract class FacelessBeamableValue implements Beamable {

    public static final BeamInfo<FacelessBeamableValue> BEAM_INFO = BeamInfo.of(FacelessBeamableValue.class, 1, 101);

    protected FacelessBeamableValue() {
    }

    protected FacelessBeamableValue(BeamableObjectReader reader) {
    }
}
