// Stand-in for the maker's framework: the agent of the fi_api module's beamable types.
package com.calnolio.fi_api;

import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Types;
import com.calnolio.fi_api.common.MasterCapableRef;
import com.calnolio.fi_api.common.Ref;
import com.calnolio.fi_api.datalevel.DataLevelRef;
import com.calnolio.fi_api.group.GroupRef;
import com.calnolio.fi_api.relation.PeriodShift;

import java.util.List;
import java.util.function.LongFunction;

public final class FiApiScottysAgent implements ScottysAgent {

    private static final List<BeamInfo<?>> TYPES = List.of(Ref.BEAM_INFO, MasterCapableRef.BEAM_INFO, GroupRef.BEAM_INFO,
            DataLevelRef.BEAM_INFO, PeriodShift.BEAM_INFO);

    @Override
    public long[] getManagedBeamIds() {
        return TYPES.stream().mapToLong(info -> info.beamId().value()).toArray();
    }

    @Override
    public BeamableDef<?> load(long beamId) {
        int[] vendorAndClass = ScottysAgent.splitBeamId(beamId);
        if (vendorAndClass[0] != 3) {
            return null;
        }
        switch (vendorAndClass[1]) {
            case 1: return ref(Ref.BEAM_INFO, Ref::of);
            case 2: return ref(MasterCapableRef.BEAM_INFO, MasterCapableRef::of);
            case 3: return ref(GroupRef.BEAM_INFO, GroupRef::of);
            case 4: return ref(DataLevelRef.BEAM_INFO, DataLevelRef::of);
            case 5: return ScottysAgent.register(PeriodShift.BEAM_INFO, "PeriodShift").field(0, "periods", Types.ANY)
                    .read(reader -> PeriodShift.of(reader.position("periods").readInt()))
                    .write((shift, writer) -> writer.writeInt(shift.periods()));
            default: return null;
        }
    }

    private static <T extends Ref> BeamableDef<T> ref(BeamInfo<T> info, LongFunction<T> factory) {
        return ScottysAgent.register(info, info.beamClass().getSimpleName()).field(0, "id", Types.ANY)
                .read(reader -> factory.apply((Long) reader.position("id").readAny()))
                .write((ref, writer) -> writer.writeAny(ref.id()));
    }
}
