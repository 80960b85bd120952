/*
 * Checks that the beamable DTOs survive a round trip through Scotty and keep their value rules.
 * Most tests write a value to bytes, read it back as its own class and compare the result with the
 * original. One test builds the version 0 layout of AssistantExecutionResult by hand: the beam id,
 * the version int and then only the reports map. It shows that such data still reads, with empty
 * hint and warning lists. The last test checks equals, hashCode and the HTTP status without any
 * serialization.
 */
package com.calnolio.fi_app_integration.dto;

import com.calnolio.base.collection.list.IByteList;
import com.calnolio.base.collection.list.IList;
import com.calnolio.base.collection.map.IMap;
import com.calnolio.base.collection.set.ISet;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.scotty.Scotty;
import com.calnolio.base.scotty.underthehood.GenericWriter;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.base.string.Name;
import com.calnolio.base.time.MonthOfYearInterval;
import com.calnolio.document.locale.TranslatableString;
import com.calnolio.fi_api.common.MasterCapableRef;
import com.calnolio.fi_api.common.Ref;
import com.calnolio.fi_api.datalevel.DataLevelRef;
import com.calnolio.fi_api.group.GroupRef;
import com.calnolio.fi_api.relation.PeriodShift;
import com.calnolio.fi_app_integration.ModelChangeAfterValidationFailureReason;
import com.calnolio.fi_report.Report;
import com.calnolio.fi_report.ReportMetaData;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.time.YearMonth;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class BeamingTest {

    /**
     * A one-entry report map shared by the round-trip test and the hand-built version 0 data, so
     * the expected value and the read value are built from equal maps.
     */
    private static final IMap<Report, ReportMetaData> REPORTS = IMap.of(Report.of("assets"), ReportMetaData.of("Fixed assets"));

    /**
     * Reads the bytes back as value.getClass(), so the unchecked cast to T matches the runtime
     * class of what Scotty.read returns for that class.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Beamable> T roundTrip(T value) throws Exception {
        return (T) Scotty.read(Scotty.write(value), value.getClass());
    }

    @Test
    void scriptConfigIsWrittenAndReadBack() throws Exception {
        Settings group = new Settings("group");
        group.inject("currency", "EUR");
        group.inject("rate", 0.25);
        // The group scope is the parent of the assistant scope, so "currency" and "rate" are
        // reachable only through the parent after the round trip.
        Settings assistant = new Settings("assistant", group);
        assistant.inject("active", true);
        assistant.inject("years", 5);
        // Ten billion is above Integer.MAX_VALUE (2147483647), so this entry covers a long value
        // that cannot be narrowed to an int.
        assistant.inject("limit", 10_000_000_000L);
        assistant.inject("accounts", IList.of("100", "200"));
        MonthOfYearInterval period = MonthOfYearInterval.of(YearMonth.of(2026, 1), YearMonth.of(2026, 12));
        AssistantScriptConfig config = new AssistantScriptConfig(assistant, GroupRef.of(7), DataLevelRef.of(8), period, MasterCapableRef.of(9), Name.of("node"));

        AssistantScriptConfig read = roundTrip(config);

        // The settings field, with its parent scope and every value, describes itself alike.
        assertEquals(assistant.toString(), read._getFieldValue(0).toString());
        // "accounts" lives in the assistant scope itself, while "currency" on the next line is
        // found only in the parent group scope.
        assertEquals(IList.of("100", "200"), read.value("accounts"));
        assertEquals("EUR", read.value("currency"));
        assertEquals(GroupRef.of(7), read.groupRef());
        assertEquals(DataLevelRef.of(8), read.dataLevelRef());
        assertEquals(period, read.periodInterval());
        assertEquals(MasterCapableRef.of(9), read.masterCapableRef());
        assertEquals(Name.of("node"), read.assistantNodeName());
    }

    @Test
    void resultsDetailsAndReasonsAreWrittenAndReadBack() throws Exception {
        AssistantExecutionResult result = AssistantExecutionResult.of(REPORTS,
                IList.of(TranslatableString.of("hint")), IList.of(TranslatableString.of("w1"), TranslatableString.of("w2")));
        assertEquals(result, roundTrip(result));
        // The set mixes a plain Ref with a DataLevelRef, and the shift is negative, so both mixed
        // element types and a negative shift must survive the round trip.
        PostingCreationDetails details = new PostingCreationDetails(ISet.of(Ref.of(1), DataLevelRef.of(2)), PeriodShift.of(-1));
        assertEquals(details, roundTrip(details));
        // Only the class is compared here; whether two reasons are equal is checked separately in
        // valueRules.
        assertEquals(ModelChangeAfterValidationFailureReason.class, roundTrip(new ModelChangeAfterValidationFailureReason()).getClass());
    }

    @Test
    void resultDataOfVersion0ReadsWithEmptyHintsAndWarnings() throws Exception {
        // Hand-written stream in the version 0 layout: a long beam id, an int version of 0, then
        // the reports map with nothing after it.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeLong(AssistantExecutionResult.BEAM_INFO.beamId().value());
        out.writeInt(0);
        // One writer serves both keys and values, because Report and ReportMetaData are both
        // written as beamables.
        GenericWriter beamable = (writer, value) -> writer.writeBeamable((Beamable) value);
        new ValueWriter(out).writeBeamable(REPORTS, beamable, beamable);

        AssistantExecutionResult read = Scotty.read(IByteList.of(bytes.toByteArray()), AssistantExecutionResult.class);

        // Version 0 data carries no hints or warnings, so the reader is expected to fill both
        // lists as empty.
        assertEquals(AssistantExecutionResult.of(REPORTS, IList.of(), IList.of()), read);
    }

    @Test
    void valueRules() {
        IList<TranslatableString> hints = IList.of(TranslatableString.of("hint"));
        // The no-argument factory must equal the one given an empty map and two empty lists.
        assertEquals(AssistantExecutionResult.of(IMap.of(), IList.of(), IList.of()), AssistantExecutionResult.of());
        assertEquals(AssistantExecutionResult.of(IMap.of(), hints, IList.of()), AssistantExecutionResult.of(hints, IList.of()));
        assertEquals(AssistantExecutionResult.of(hints, IList.of()).hashCode(), AssistantExecutionResult.of(hints, IList.of()).hashCode());
        // Hints and warnings are told apart by position: the same list in swapped slots gives
        // unequal results.
        assertNotEquals(AssistantExecutionResult.of(hints, IList.of()), AssistantExecutionResult.of(IList.of(), hints));
        // The reports map takes part in equality, so a result with reports differs from one
        // without.
        assertNotEquals(AssistantExecutionResult.of(REPORTS, hints, IList.of()), AssistantExecutionResult.of(hints, IList.of()));

        PostingCreationDetails details = new PostingCreationDetails(ISet.of(Ref.of(1)), PeriodShift.of(1));
        assertEquals(details, new PostingCreationDetails(ISet.of(Ref.of(1)), PeriodShift.of(1)));
        // Both the shift and the ref set take part in equality; changing either one makes the
        // details unequal.
        assertNotEquals(details, new PostingCreationDetails(ISet.of(Ref.of(1)), PeriodShift.of(2)));
        assertNotEquals(details, new PostingCreationDetails(ISet.of(Ref.of(2)), PeriodShift.of(1)));

        ModelChangeAfterValidationFailureReason reason = new ModelChangeAfterValidationFailureReason();
        // This reason reports HTTP 412 (Precondition Failed), and any two instances are equal and
        // share a hash code.
        assertEquals(412, reason.httpStatusCode());
        assertEquals(reason, new ModelChangeAfterValidationFailureReason());
        assertEquals(reason.hashCode(), new ModelChangeAfterValidationFailureReason().hashCode());
    }
}
