// Stand-in for the maker's framework type com.calnolio.base.scotty.underthehood.ScottysAgent.
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.scotty.BeamInfo;

/**
 * Knows the definitions of a set of beam ids. Agents are found with ServiceLoader, so a module
 * registers its agent with {@code provides}.
 */
public interface ScottysAgent {

    long[] getManagedBeamIds();

    BeamableDef<?> load(long beamId);

    /** Vendor id first, class id second. */
    static int[] splitBeamId(long beamId) {
        return new int[]{(int) (beamId >>> 32), (int) beamId};
    }

    /** Starts the definition of a beamable type, to be completed with its fields, reader and writer. */
    static <T> BeamableDef<T> register(BeamInfo<T> info, String name) {
        return new BeamableDef<>(info, name);
    }
}
