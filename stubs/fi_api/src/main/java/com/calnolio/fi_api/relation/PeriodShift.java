// Stand-in for the maker's framework type com.calnolio.fi_api.relation.PeriodShift.
package com.calnolio.fi_api.relation;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * A shift by a number of periods; equal when the number is equal.
 */
public record PeriodShift(int periods) implements Beamable {

    public static final BeamInfo<PeriodShift> BEAM_INFO = BeamInfo.of(PeriodShift.class, 3, 5);

    public static PeriodShift of(int periods) {
        return new PeriodShift(periods);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
