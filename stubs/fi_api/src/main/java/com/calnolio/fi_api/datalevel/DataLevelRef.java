// Stand-in for the maker's framework type com.calnolio.fi_api.datalevel.DataLevelRef.
package com.calnolio.fi_api.datalevel;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.fi_api.common.Ref;

public final class DataLevelRef extends Ref {

    public static final BeamInfo<DataLevelRef> BEAM_INFO = BeamInfo.of(DataLevelRef.class, 3, 4);

    private DataLevelRef(long id) {
        super(id);
    }

    public static DataLevelRef of(long id) {
        return new DataLevelRef(id);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
