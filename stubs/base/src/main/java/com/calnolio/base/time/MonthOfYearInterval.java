// Stand-in for the maker's framework type com.calnolio.base.time.MonthOfYearInterval.
package com.calnolio.base.time;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

import java.time.YearMonth;

/**
 * The months from one month of a year to another, both included.
 */
public record MonthOfYearInterval(YearMonth from, YearMonth to) implements Beamable {

    public static final BeamInfo<MonthOfYearInterval> BEAM_INFO = BeamInfo.of(MonthOfYearInterval.class, 1, 6);

    public static MonthOfYearInterval of(YearMonth from, YearMonth to) {
        return new MonthOfYearInterval(from, to);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public String toString() {
        return from + ".." + to;
    }
}
