/*
 * Tells the serialization layer which beam ids this package manages and how to register each one.
 * Registration covers the type's name, superclass, reader and writer. getManagedBeamIds lists the
 * one combined id, and load splits an id back into vendor and class to choose the registration.
 */
package com.calnolio.fi_app_integration;

import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.BeamableObjectReader;
import com.calnolio.base.scotty.underthehood.PersistentDeeplyImmutableBeamableObject;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.superjava.GeneratedBySuperJava;

@GeneratedBySuperJava
public final class _ScottysAgent implements ScottysAgent {

    @Override
    public long[] getManagedBeamIds() {
        // vendor 779, class 6023 combined into one beam id
        return new long[]{
                3345779529607L
        };
    }

    @SuppressWarnings({"unused"})
    @Override
    public BeamableDef<?> load(final long beamId) {
        // splitBeamId returns the vendor id in slot 0 and the class id in slot 1.
        final int[] splitted = ScottysAgent.splitBeamId(beamId);
        final int vendorId = splitted[0];
        final int classId = splitted[1];
        // Any vendor other than 779, or any class other than 6023, falls through and returns null.
        if (vendorId == 779) {
            switch (classId) {
                case 6023: {
                    // The chain names the superclass beam id so inherited state is read first. It
                    // then attaches the reader constructor and the static $write for this type.
                    return ScottysAgent.register(ModelChangeAfterValidationFailureReason.BEAM_INFO, "ModelChangeAfterValidationFailureReason").
                            superClass(PersistentDeeplyImmutableBeamableObject.BEAM_INFO.beamId()).
                            read((final BeamableObjectReader reader) -> {
                                return new ModelChangeAfterValidationFailureReason(reader);
                            }).
                            write((instance, writer) -> {
                                ModelChangeAfterValidationFailureReason.$write(instance, writer);
                            });
                }
            }
        }
        return null;
    }
}
