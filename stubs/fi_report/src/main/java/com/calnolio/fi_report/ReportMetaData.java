// Stand-in for the maker's framework type com.calnolio.fi_report.ReportMetaData.
package com.calnolio.fi_report;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * What is known of a report, here its title.
 */
public record ReportMetaData(String title) implements Beamable {

    public static final BeamInfo<ReportMetaData> BEAM_INFO = BeamInfo.of(ReportMetaData.class, 4, 2);

    public static ReportMetaData of(String title) {
        return new ReportMetaData(title);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public String toString() {
        return title;
    }
}
