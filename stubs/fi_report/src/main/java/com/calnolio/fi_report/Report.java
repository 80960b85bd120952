// Stand-in for the maker's framework type com.calnolio.fi_report.Report.
package com.calnolio.fi_report;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * A report that an execution produced, by its name.
 */
public final class Report implements Beamable {

    public static final BeamInfo<Report> BEAM_INFO = BeamInfo.of(Report.class, 4, 1);

    private final String name;

    private Report(String name) {
        this.name = name;
    }

    public static Report of(String name) {
        return new Report(name);
    }

    public String name() {
        return name;
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Report && name.equals(((Report) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
