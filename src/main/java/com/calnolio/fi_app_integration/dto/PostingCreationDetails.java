/*
 * Immutable value pairing a set of target adjustment level references with a period shift. It is
 * serializable and compared by value. It extends FacelessBeamableValue rather than
 * PersistentBeamableObject and has no field accessors by index. The reader constructor and $write
 * both handle the set first and then the period shift.
 */
package com.calnolio.fi_app_integration.dto;

import com.calnolio.base.collection.set.ISet;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.scotty.FacelessBeamableValue;
import com.calnolio.base.scotty.underthehood.BeamableObjectReader;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.fi_api.common.Ref;
import com.calnolio.fi_api.relation.PeriodShift;

import java.io.IOException;
import java.util.Objects;

@EnhancedBySuperJava
public final class PostingCreationDetails extends FacelessBeamableValue {
    public static final BeamInfo<PostingCreationDetails> BEAM_INFO = BeamInfo.of(PostingCreationDetails.class, 779, 5468);

    private final ISet<Ref> targetAdjustmentLevels;
    private final PeriodShift periodShift;

    @EnhancedBySuperJava
    public PostingCreationDetails(final ISet<Ref> targetAdjustmentLevels, PeriodShift periodShift) {
        this.targetAdjustmentLevels = targetAdjustmentLevels;
        this.periodShift = periodShift;
        // Validation runs after both fields are assigned. Neither parameter carries @NotNull, and
        // the constructor itself does no null check.
        BEAM_INFO.validate(this);
    }

    public ISet<Ref> getTargetAdjustmentLevels() {
        return targetAdjustmentLevels;
    }

    public PeriodShift getPeriodShift() {
        return periodShift;
    }

    @GeneratedBySuperJava
    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @GeneratedBySuperJava
    protected PostingCreationDetails(BeamableObjectReader reader) throws IOException {
        super(reader);
        // The reader is positioned at the set field and then reads periodShift next, matching the
        // write order in $write.
        ValueReader $$valueReader = reader.position("targetAdjustmentLevels");
        // Each element of the set is read back as a Ref through the element reader lambda.
        this.targetAdjustmentLevels = $$valueReader.readBeamable(ISet.class, elementReader -> elementReader.readBeamable(Ref.class));
        this.periodShift = $$valueReader.readBeamable(PeriodShift.class);
        reader.validate(this, BEAM_INFO);
    }

    @GeneratedBySuperJava
    protected static void $write(PostingCreationDetails toWrite, ValueWriter writer) throws IOException {
        // Each set element is cast to Beamable for writing, so the Ref values held in the set must
        // be beamable.
        writer
            .writeBeamable(toWrite.targetAdjustmentLevels, (beamWriter, object) -> beamWriter.writeBeamable((Beamable) object))
            .writeBeamable(toWrite.periodShift);
    }

    @GeneratedBySuperJava
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final PostingCreationDetails that = (PostingCreationDetails) o;
        // Both fields are compared with Objects.equals, so two instances whose fields are both
        // null count as equal.
        return Objects.equals(targetAdjustmentLevels, that.targetAdjustmentLevels)
            && Objects.equals(periodShift, that.periodShift);
    }

    @GeneratedBySuperJava
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hash
        // codes.
        return Objects.hash(targetAdjustmentLevels, periodShift);
    }
}
