// Stand-in for the maker's framework type com.calnolio.base.scotty.underthehood.PersistentBeamableObject.
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

/**
 * Base of persistent beamable objects. It declares no fields, so subclass field indices start at 0.
 */
public abstract class PersistentBeamableObject implements Beamable {

    public static final BeamInfo<PersistentBeamableObject> BEAM_INFO = BeamInfo.of(PersistentBeamableObject.class, 1, 102);

    protected PersistentBeamableObject() {
    }

    protected PersistentBeamableObject(BeamableObjectReader reader) {
    }

    public static int _txn_staticFieldCount() {
        return 0;
    }

    public Object _getFieldValue(int i) {
        throw new IllegalStateException("no field " + i);
    }

    public void _setFieldValue(int i, Object value) {
        throw new IllegalStateException("no field " + i);
    }
}
