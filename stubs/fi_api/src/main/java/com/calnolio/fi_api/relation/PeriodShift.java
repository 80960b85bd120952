// Stand-in for the maker's framework type com.calnolio.fi_api.relation.PeriodShift.
package com.calnolio.fi_api.relation;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * A shift by a number of periods; equal when the number is equal.
 */
public final class PeriodShift implements Beamable {

    public static final BeamInfo<PeriodShift> BEAM_INFO = BeamInfo.of(PeriodShift.class, 3, 5);

    private final int periods;

    private PeriodShift(int periods) {
        this.periods = periods;
    }

    public static PeriodShift of(int periods) {
        return new PeriodShift(periods);
    }

    public int periods() {
        return periods;
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PeriodShift && periods == ((PeriodShift) o).periods;
    }

    @Override
    public int hashCode() {
        return periods;
    }

    @Override
    public String toString() {
        return "PeriodShift(" + periods + ")";
    }
}
