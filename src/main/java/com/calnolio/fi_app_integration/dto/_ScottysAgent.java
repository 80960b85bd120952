/*
 * Describes how four classes of this package are serialized: it reports the beam ids it handles
 * and, on request, registers each class's definition with its superclass, typed fields, reading
 * constructor and write function. load() splits an id into a factory number and a class number and
 * picks the definition by nested switch. Settings uses factory 779 and class 4501 in its
 * BEAM_INFO, which is the case that builds its definition here.
 */
package com.calnolio.fi_app_integration.dto;

import com.calnolio.base.collection.list.IList;
import com.calnolio.base.collection.map.IMap;
import com.calnolio.base.collection.map.WMap;
import com.calnolio.base.collection.set.ISet;
import com.calnolio.base.scotty.FacelessBeamableValue;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.PersistentBeamableObject;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Type;
import com.calnolio.base.scotty.underthehood.Types;
import com.calnolio.base.string.Name;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.base.time.MonthOfYearInterval;
import com.calnolio.document.locale.TranslatableString;
import com.calnolio.fi_api.common.MasterCapableRef;
import com.calnolio.fi_api.common.Ref;
import com.calnolio.fi_api.datalevel.DataLevelRef;
import com.calnolio.fi_api.group.GroupRef;
import com.calnolio.fi_api.relation.PeriodShift;
import com.calnolio.fi_report.Report;
import com.calnolio.fi_report.ReportMetaData;

@GeneratedBySuperJava
public final class _ScottysAgent implements ScottysAgent {
    @Override
    public long[] getManagedBeamIds() {
        // Any class added as a case in load() presumably needs its id listed here too, so keep
        // both in step.
        return new long[]{
				3345779528085L,
				3345779528086L,
				3345779529052L,
				3345779529167L};
    }

    @Override
    public BeamableDef<?> load(long id) {
        // Index 0 is read as the factory number and index 1 as the class number.
        int[] factoryAndClass = ScottysAgent.splitBeamId(id);
        // Any factory other than 779, or any class number without a case, falls out of the switch
        // and load() returns null.
        switch (factoryAndClass[0]) {
        	case 779:
			switch (factoryAndClass[1]) {
			// The fields are registered in the same order Settings.$write writes them and its
			// reading constructor reads them (name, delegate, values), so changing one order means
			// changing all three. The values map is typed String to ANY, matching
			// readString/readAny and writeString/writeAny.
			case 4501: return  ScottysAgent.register(Settings.BEAM_INFO, "Settings")
				.superClass(PersistentBeamableObject.BEAM_INFO.beamId())
				.field(0, "name", Types.STRING)
				.field(0, "delegate", Types.nullable(Settings.BEAM_INFO.type))
                .field(0, "values", Types.generified(WMap.BEAM_INFO.type, new Type[]{Types.STRING, Types.ANY}))
				.read(Settings::new)
				.write(Settings::$write);
			// Unlike Settings.delegate, the settings field here is registered without
			// Types.nullable.
			case 4502: return  ScottysAgent.register(AssistantScriptConfig.BEAM_INFO, "AssistantScriptConfig")
				.superClass(PersistentBeamableObject.BEAM_INFO.beamId())
				.field(0, "settings", Settings.BEAM_INFO.type)
				.field(0, "groupRef", GroupRef.BEAM_INFO.type)
				.field(0, "dataLevelRef", DataLevelRef.BEAM_INFO.type)
				.field(0, "periodInterval", MonthOfYearInterval.BEAM_INFO.type)
				.field(0, "masterCapableRef", MasterCapableRef.BEAM_INFO.type)
				.field(0, "assistantNodeName", Name.BEAM_INFO.type)
				.read(AssistantScriptConfig::new)
				.write(AssistantScriptConfig::$write);
			// This class extends FacelessBeamableValue rather than PersistentBeamableObject,
			// unlike the other three definitions.
			case 5468: return  ScottysAgent.register(PostingCreationDetails.BEAM_INFO, "PostingCreationDetails")
				.superClass(FacelessBeamableValue.BEAM_INFO.beamId())
				.field(0, "targetAdjustmentLevels", Types.generified(ISet.BEAM_INFO.type, new Type[]{Ref.BEAM_INFO.type}))
				.field(0, "periodShift", PeriodShift.BEAM_INFO.type)
				.read(PostingCreationDetails::new)
				.write(PostingCreationDetails::$write);
			// The hints and warnings fields pass 1 as the first argument to field(), while every
			// other field in this agent passes 0.
			case 5583: return  ScottysAgent.register(AssistantExecutionResult.BEAM_INFO, "AssistantExecutionResult")
				.superClass(PersistentBeamableObject.BEAM_INFO.beamId())
				.field(0, "reports", Types.generified(IMap.BEAM_INFO.type, new Type[]{Report.BEAM_INFO.type, ReportMetaData.BEAM_INFO.type}))
				.field(1, "hints", Types.generified(IList.BEAM_INFO.type, new Type[]{TranslatableString.BEAM_INFO.type}))
				.field(1, "warnings", Types.generified(IList.BEAM_INFO.type, new Type[]{TranslatableString.BEAM_INFO.type}))
				.read(AssistantExecutionResult::new)
				.write(AssistantExecutionResult::$write);
			}
		} return null;
    }
}
