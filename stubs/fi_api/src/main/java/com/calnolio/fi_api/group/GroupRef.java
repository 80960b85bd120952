// Stand-in for the maker's framework type com.calnolio.fi_api.group.GroupRef.
package com.calnolio.fi_api.group;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.fi_api.common.Ref;

public final class GroupRef extends Ref {

    public static final BeamInfo<GroupRef> BEAM_INFO = BeamInfo.of(GroupRef.class, 3, 3);

    private GroupRef(long id) {
        super(id);
    }

    public static GroupRef of(long id) {
        return new GroupRef(id);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
