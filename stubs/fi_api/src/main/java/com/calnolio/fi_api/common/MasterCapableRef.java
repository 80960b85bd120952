// Stand-in for the maker's framework type com.calnolio.fi_api.common.MasterCapableRef.
package com.calnolio.fi_api.common;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;

public final class MasterCapableRef extends Ref {

    public static final BeamInfo<MasterCapableRef> BEAM_INFO = BeamInfo.of(MasterCapableRef.class, 3, 2);

    private MasterCapableRef(long id) {
        super(id);
    }

    public static MasterCapableRef of(long id) {
        return new MasterCapableRef(id);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
