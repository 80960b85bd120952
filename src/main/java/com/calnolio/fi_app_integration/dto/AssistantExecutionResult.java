/*
 * Immutable, serializable result of an assistant run: a map from reports to their metadata, plus
 * translatable hints and warnings. Instances come from the of factories, which fill any part not
 * passed with an empty collection, and the private constructor checks each instance against
 * BEAM_INFO. The reader constructor and $write handle the fields in the same order (reports,
 * hints, warnings), so the two must change together. BEAM_INFO records that hints and warnings
 * were added later and gives them empty lists when stored data lacks them.
 */
package com.calnolio.fi_app_integration.dto;

import com.calnolio.base.collection.list.IList;
import com.calnolio.base.collection.map.IMap;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.scotty.Since;
import com.calnolio.base.scotty.underthehood.BeamableObjectReader;
import com.calnolio.base.scotty.underthehood.PersistentBeamableObject;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.document.locale.TranslatableString;
import com.calnolio.fi_report.Report;
import com.calnolio.fi_report.ReportMetaData;

import java.io.IOException;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
public final class AssistantExecutionResult extends PersistentBeamableObject {
	public static final BeamInfo<AssistantExecutionResult> BEAM_INFO;

	@NotNull
	public final IMap<Report, ReportMetaData> reports;

	/**
	 * Marked as added in revision 1, so data written before it gets an empty list through the
	 * added("hints", ...) default in the static block.
	 */
	@Since(1)
	public final IList<TranslatableString> hints;

	@Since(1)
	public final IList<TranslatableString> warnings;

	@EnhancedBySuperJava
	private AssistantExecutionResult(@NotNull IMap<Report, ReportMetaData> reports, final IList<TranslatableString> hints, final IList<TranslatableString> warnings) {
		this.reports = reports;
		this.hints = hints;
		this.warnings = warnings;
		// Validation runs only after all three fields are assigned, so it sees the complete
		// object.
		BEAM_INFO.validate(this);
	}

	public static AssistantExecutionResult of(IMap<Report, ReportMetaData> reports, final IList<TranslatableString> hints, final IList<TranslatableString> warnings) {
		return new AssistantExecutionResult(reports, hints, warnings);
	}

	public static AssistantExecutionResult of(final IList<TranslatableString> hints, final IList<TranslatableString> warnings) {
		return new AssistantExecutionResult(IMap.of(), hints, warnings);
	}

	public static AssistantExecutionResult of() {
		return new AssistantExecutionResult(IMap.of(), IList.of(), IList.of());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		AssistantExecutionResult that = (AssistantExecutionResult) o;
		// reports is compared with a direct equals call, so it must not be null here, while hints
		// and warnings go through Objects.equals and may be null.
		return reports.equals(that.reports) &&
				Objects.equals(hints, that.hints) &&
				Objects.equals(warnings, that.warnings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(reports, hints, warnings);
	}

	@GeneratedBySuperJava
	@Override
	public BeamId beamId() {
		return BEAM_INFO.beamId();
	}

	@GeneratedBySuperJava
	protected AssistantExecutionResult(BeamableObjectReader reader) throws IOException {
		super(reader);
		// One ValueReader serves all three reads and is positioned once at "reports", so the reads
		// must stay in the same order as the writes in $write.
		ValueReader $$valueReader = reader.position("reports");
		this.reports = $$valueReader.readBeamable(IMap.class, elementReader -> elementReader.readBeamable(Report.class), elementReader -> elementReader.readBeamable(ReportMetaData.class));
		this.hints = $$valueReader.readBeamable(IList.class, elementReader -> elementReader.readBeamable(TranslatableString.class));
		this.warnings = $$valueReader.readBeamable(IList.class, elementReader -> elementReader.readBeamable(TranslatableString.class));
		reader.validate(this, BEAM_INFO);
	}

	@GeneratedBySuperJava
	protected static void $write(AssistantExecutionResult toWrite, ValueWriter writer) throws IOException {
		writer
				.writeBeamable(toWrite.reports, (beamWriter, object) -> beamWriter.writeBeamable((Beamable) object), (beamWriter, object) -> beamWriter.writeBeamable((Beamable) object))
				.writeBeamable(toWrite.hints, (beamWriter, object) -> beamWriter.writeBeamable((Beamable) object))
				.writeBeamable(toWrite.warnings, (beamWriter, object) -> beamWriter.writeBeamable((Beamable) object));
	}

	@GeneratedBySuperJava
	private static final int staticFieldCount = PersistentBeamableObject._txn_staticFieldCount();

	@GeneratedBySuperJava
	@Override
	public Object _getFieldValue(int i) {
		// With a staticFieldCount of 2, index 3 gives 3 - 2 = 1 and returns hints. An index past
		// the last field falls through to the exception below.
		if (i < staticFieldCount) return super._getFieldValue(i);
		switch (i - staticFieldCount) {
			case 0:
				return this.reports;
			case 1:
				return this.hints;
			case 2:
				return this.warnings;
		}
		throw new IllegalStateException("Error in SuperJava Objectbase component. Unreachable code");
	}

	@GeneratedBySuperJava
	@Override
	public void _setFieldValue(int i, Object value) {
		// All three own fields are final, so every index at or above staticFieldCount throws, and
		// only superclass indices are forwarded.
		if (i < staticFieldCount) {
			super._setFieldValue(i, value);
			return;
		}
		switch (i - staticFieldCount) {
			case 0:
				throw new IllegalStateException("can't change final field 'reports'");
			case 1:
				throw new IllegalStateException("can't change final field 'hints'");
			case 2:
				throw new IllegalStateException("can't change final field 'warnings'");
		}
		throw new IllegalStateException("Error in SuperJava Objectbase component. Unreachable code");
	}

	static {
		// Each added(...) entry names a field introduced after the first revision and supplies the
		// value used when stored data has no entry for it.
		BEAM_INFO = BeamInfo.of(AssistantExecutionResult.class, 779, 5583).
				added("hints", fieldReader -> IList.of()).
				added("warnings", fieldReader -> IList.of()).
				build();
	}
}
