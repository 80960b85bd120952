// Stand-in for the maker's framework: the agent of the log module's beamable types.
package com.calnolio.log.records;

import com.calnolio.base.collection.list.IList;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Type;
import com.calnolio.base.scotty.underthehood.Types;

public final class LogScottysAgent implements ScottysAgent {

    @Override
    public long[] getManagedBeamIds() {
        return new long[]{StackTrace.BEAM_INFO.beamId().value()};
    }

    @Override
    @SuppressWarnings("unchecked")
    public BeamableDef<?> load(long beamId) {
        if (beamId != StackTrace.BEAM_INFO.beamId().value()) {
            return null;
        }
        return ScottysAgent.register(StackTrace.BEAM_INFO, "StackTrace")
                .field(0, "lines", Types.generified(IList.BEAM_INFO.type, new Type[]{Types.STRING}))
                .read(reader -> StackTrace.of((IList<String>) reader.position("lines").readBeamable(IList.class)))
                .write((trace, writer) -> writer.writeBeamable(trace.lines()));
    }
}
