// Stand-in for the maker's framework type com.calnolio.log.records.StackTrace.
package com.calnolio.log.records;

import com.calnolio.base.collection.list.IList;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack trace of an exception as lines: the exception first, then one line a frame.
 */
public final class StackTrace implements Beamable {

    public static final BeamInfo<StackTrace> BEAM_INFO = BeamInfo.of(StackTrace.class, 5, 1);

    private final IList<String> lines;

    private StackTrace(IList<String> lines) {
        this.lines = lines;
    }

    public static StackTrace of(IList<String> lines) {
        return new StackTrace(lines);
    }

    public static StackTrace of(Throwable exception) {
        List<String> lines = new ArrayList<>();
        lines.add(exception.toString());
        for (StackTraceElement frame : exception.getStackTrace()) {
            lines.add("at " + frame);
        }
        return new StackTrace(IList.of(lines.toArray(new String[0])));
    }

    public IList<String> lines() {
        return lines;
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StackTrace && lines.equals(((StackTrace) o).lines);
    }

    @Override
    public int hashCode() {
        return lines.hashCode();
    }

    @Override
    public String toString() {
        return String.join("\n", lines);
    }
}
