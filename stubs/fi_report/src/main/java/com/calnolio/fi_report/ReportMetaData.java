// Stand-in for the maker's framework type com.calnolio.fi_report.ReportMetaData.
package com.calnolio.fi_report;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * What is known of a report, here its title.
 */
public final class ReportMetaData implements Beamable {

    public static final BeamInfo<ReportMetaData> BEAM_INFO = BeamInfo.of(ReportMetaData.class, 4, 2);

    private final String title;

    private ReportMetaData(String title) {
        this.title = title;
    }

    public static ReportMetaData of(String title) {
        return new ReportMetaData(title);
    }

    public String title() {
        return title;
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReportMetaData && title.equals(((ReportMetaData) o).title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public String toString() {
        return title;
    }
}
