// Stand-in for the maker's framework type com.calnolio.base.scotty.BeamInfo.
package com.calnolio.base.scotty;

import com.calnolio.base.scotty.underthehood.GenericReader;
import com.calnolio.base.scotty.underthehood.Type;

import java.util.HashMap;
import java.util.Map;

/**
 * The beam id and class of a beamable type, and the defaults of the fields added after its first
 * version, which data written before them reads as.
 */
public final class BeamInfo<T> {

    public final Type type;

    private final Class<T> beamClass;
    private final BeamId beamId;
    private final Map<String, GenericReader> added;

    private BeamInfo(Class<T> beamClass, BeamId beamId, Map<String, GenericReader> added) {
        this.type = Type.of(beamClass.getSimpleName());
        this.beamClass = beamClass;
        this.beamId = beamId;
        this.added = added;
    }

    public static <T> BeamInfo<T> of(Class<T> beamClass, int vendorId, int classId) {
        return new BeamInfo<>(beamClass, new BeamId(vendorId, classId), Map.of());
    }

    public BeamInfo<T> added(String field, GenericReader defaultValue) {
        Map<String, GenericReader> more = new HashMap<>(added);
        more.put(field, defaultValue);
        return new BeamInfo<>(beamClass, beamId, more);
    }

    public BeamInfo<T> build() {
        return this;
    }

    public BeamId beamId() {
        return beamId;
    }

    public Class<T> beamClass() {
        return beamClass;
    }

    /** The default of a field added later, or null when none was given. */
    public GenericReader addedDefault(String field) {
        return added.get(field);
    }

    public void validate(T object) {
        if (object.getClass() != beamClass) {
            throw new IllegalStateException(object.getClass().getName() + " is not " + beamClass.getName());
        }
    }
}
