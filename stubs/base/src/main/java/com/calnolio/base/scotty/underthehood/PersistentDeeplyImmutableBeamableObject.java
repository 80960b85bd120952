// Stand-in for the maker's framework type com.calnolio.base.scotty.underthehood.PersistentDeeplyImmutableBeamableObject.
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.scotty.BeamInfo;

/**
 * Base of persistent objects whose whole content is immutable; it declares no fields.
 */
public abstract class PersistentDeeplyImmutableBeamableObject extends PersistentBeamableObject {

    public static final BeamInfo<PersistentDeeplyImmutableBeamableObject> BEAM_INFO = BeamInfo.of(PersistentDeeplyImmutableBeamableObject.class, 1, 103);

    protected PersistentDeeplyImmutableBeamableObject() {
    }

    protected PersistentDeeplyImmutableBeamableObject(BeamableObjectReader reader) {
        super(reader);
    }
}
