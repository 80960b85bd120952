/*
 * Defines a serializable, field-less failure reason for the actor async system that carries an
 * HTTP-style status code. Its BEAM_INFO registers it under vendor 779, class 6023. _ScottysAgent
 * uses the reader constructor and $write to load and store it. All instances are interchangeable,
 * so equality and hashing depend only on the type.
 */
package com.calnolio.fi_app_integration;

import com.calnolio.actor.async.Reason;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.underthehood.BeamableObjectReader;
import com.calnolio.base.scotty.underthehood.PersistentDeeplyImmutableBeamableObject;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;

import java.io.IOException;

@EnhancedBySuperJava
public final class ModelChangeAfterValidationFailureReason extends PersistentDeeplyImmutableBeamableObject implements Reason {

    public static final BeamInfo<ModelChangeAfterValidationFailureReason> BEAM_INFO = BeamInfo.of(ModelChangeAfterValidationFailureReason.class,
        779, 6023);

    @EnhancedBySuperJava
    public ModelChangeAfterValidationFailureReason() {
        // Validates the newly built instance against its BEAM_INFO registration. The reader
        // constructor does the same check for deserialized instances.
        BEAM_INFO.validate(this);
    }

    /**
     * Always 412, the HTTP status code for Precondition Failed.
     */
    public int httpStatusCode() {
        return 412;
    }

    /**
     * Any two instances are equal because the class has no fields. A constant hashCode keeps
     * hashing consistent with that.
     */
    @Override
    public boolean equals(final Object object) {
        return object instanceof ModelChangeAfterValidationFailureReason;
    }

    @Override
    public int hashCode() {
        return 3498589;
    }

    @GeneratedBySuperJava
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    /**
     * Called from the read lambda registered in _ScottysAgent.load, after the superclass has
     * consumed its own part of the stream.
     */
    @GeneratedBySuperJava
    protected ModelChangeAfterValidationFailureReason(final BeamableObjectReader reader) throws IOException {
        super(reader);
        reader.validate(this, BEAM_INFO);
    }

    // No fields to write; the type itself carries all information.
    @GeneratedBySuperJava
    protected static void $write(final ModelChangeAfterValidationFailureReason reason, final ValueWriter writer) throws IOException {}
}
