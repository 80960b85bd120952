// Stand-in for the maker's framework type com.calnolio.fi_report.Report.
package com.calnolio.fi_report;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * A report that an execution produced, by its name.
 */
public record Report(String name) implements Beamable {

    public static final BeamInfo<Report> BEAM_INFO = BeamInfo.of(Report.class, 4, 1);

    public static Report of(String name) {
        return new Report(name);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public String toString() {
        return name;
    }
}
