// Stand-in for the maker's framework type com.calnolio.base.time.MonthOfYearInterval.
package com.calnolio.base.time;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

import java.time.YearMonth;

/**
 * The months from one month of a year to another, both included.
 */
public final class MonthOfYearInterval implements Beamable {

    public static final BeamInfo<MonthOfYearInterval> BEAM_INFO = BeamInfo.of(MonthOfYearInterval.class, 1, 6);

    private final YearMonth from;
    private final YearMonth to;

    private MonthOfYearInterval(YearMonth from, YearMonth to) {
        this.from = from;
        this.to = to;
    }

    public static MonthOfYearInterval of(YearMonth from, YearMonth to) {
        return new MonthOfYearInterval(from, to);
    }

    public YearMonth from() {
        return from;
    }

    public YearMonth to() {
        return to;
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MonthOfYearInterval && from.equals(((MonthOfYearInterval) o).from) && to.equals(((MonthOfYearInterval) o).to);
    }

    @Override
    public int hashCode() {
        return from.hashCode() * 31 + to.hashCode();
    }

    @Override
    public String toString() {
        return from + ".." + to;
    }
}
