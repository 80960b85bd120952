// Stand-in for the maker's framework: finds the definition of a beam id among all agents.
package com.calnolio.base.scotty.underthehood;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

final class BeamRegistry {

    private static Map<Long, ScottysAgent> agents;
    private static final Map<Long, BeamableDef<?>> DEFS = new HashMap<>();

    private BeamRegistry() {
    }

    static synchronized BeamableDef<?> def(long beamId) throws IOException {
        if (agents == null) {
            agents = new HashMap<>();
            for (ScottysAgent agent : ServiceLoader.load(ScottysAgent.class)) {
                for (long managed : agent.getManagedBeamIds()) {
                    agents.put(managed, agent);
                }
            }
        }
        BeamableDef<?> def = DEFS.get(beamId);
        if (def == null) {
            ScottysAgent agent = agents.get(beamId);
            def = agent == null ? null : agent.load(beamId);
            if (def == null || def.info.beamId().value() != beamId) {
                throw new IOException("no agent defines beam id " + beamId);
            }
            DEFS.put(beamId, def);
        }
        return def;
    }
}
