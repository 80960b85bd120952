// Stand-in for the maker's framework: the agent of the fi_report module's beamable types.
package com.calnolio.fi_report;

import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Types;

public final class FiReportScottysAgent implements ScottysAgent {

    @Override
    public long[] getManagedBeamIds() {
        return new long[]{Report.BEAM_INFO.beamId().value(), ReportMetaData.BEAM_INFO.beamId().value()};
    }

    @Override
    public BeamableDef<?> load(long beamId) {
        if (beamId == Report.BEAM_INFO.beamId().value()) {
            return ScottysAgent.register(Report.BEAM_INFO, "Report").field(0, "name", Types.STRING)
                    .read(reader -> Report.of(reader.position("name").readString()))
                    .write((report, writer) -> writer.writeString(report.name()));
        }
        if (beamId == ReportMetaData.BEAM_INFO.beamId().value()) {
            return ScottysAgent.register(ReportMetaData.BEAM_INFO, "ReportMetaData").field(0, "title", Types.STRING)
                    .read(reader -> ReportMetaData.of(reader.position("title").readString()))
                    .write((metaData, writer) -> writer.writeString(metaData.title()));
        }
        return null;
    }
}
