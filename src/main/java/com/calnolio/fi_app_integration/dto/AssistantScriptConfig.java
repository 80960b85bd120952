/*
 * Immutable, serializable configuration for an assistant script: group, data level, period
 * interval, master-capable reference and assistant node name, exposed through ScriptConfig, plus a
 * Settings bag read by string key. Key lookups pass through to Settings: value for a plain read,
 * valueOrDefault with a supplied fallback, and validateNotNullValue to require a key, forwarding
 * the caller's path supplier. validateGroupSettings uses constants from GroupSettings to require
 * two transaction-type entries. The reader constructor and $write handle the six fields in one
 * order, with the node name stored as a particle.
 */
package com.calnolio.fi_app_integration.dto;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.underthehood.BeamableObjectReader;
import com.calnolio.base.scotty.underthehood.PersistentBeamableObject;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.base.string.Name;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.base.time.MonthOfYearInterval;
import com.calnolio.fi_api.common.MasterCapableRef;
import com.calnolio.fi_api.datalevel.DataLevelRef;
import com.calnolio.fi_api.group.GroupRef;
import com.calnolio.fi_app_integration.ScriptConfig;

import java.io.IOException;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
public final class AssistantScriptConfig extends PersistentBeamableObject implements ScriptConfig {

    public static final BeamInfo<AssistantScriptConfig> BEAM_INFO = BeamInfo.of(AssistantScriptConfig.class, 779, 4502);

    /**
     * The settings object is never returned itself; callers reach it only through the key-based
     * methods below.
     */
    private final Settings settings;
    private final GroupRef groupRef;
    private final DataLevelRef dataLevelRef;
    private final MonthOfYearInterval periodInterval;
    private final MasterCapableRef masterCapableRef;
    private final Name assistantNodeName;

    @EnhancedBySuperJava
    public AssistantScriptConfig(@NotNull Settings settings, @NotNull GroupRef groupRef, @NotNull DataLevelRef dataLevelRef, @NotNull MonthOfYearInterval periodInterval, @NotNull MasterCapableRef masterCapableRef, @NotNull Name assistantNodeName) {
        this.settings = settings;
        this.groupRef = groupRef;
        this.dataLevelRef = dataLevelRef;
        this.periodInterval = periodInterval;
        this.masterCapableRef = masterCapableRef;
        this.assistantNodeName = assistantNodeName;
        BEAM_INFO.validate(this);
    }

    @Override
    public GroupRef groupRef() {
        return groupRef;
    }

    @Override
    public DataLevelRef dataLevelRef() {
        return dataLevelRef;
    }

    @Override
    public MonthOfYearInterval periodInterval() {
        return periodInterval;
    }

    @Override
    public MasterCapableRef masterCapableRef() {
        return masterCapableRef;
    }

    @Override
    public @NotNull Name assistantNodeName() {
        return assistantNodeName;
    }

    /**
     * Only these two keys are required here, checked in this order with the same path supplier for
     * both.
     */
    public void validateGroupSettings(Supplier<String> path) {
        validateNotNullValue(GroupSettings.HISTORICAL_COSTS_ADDITION_TRANSACTION_TYPE, path);
        validateNotNullValue(GroupSettings.EQUITY_CONS_AREA_ADDITION_TRANSACTION_TYPE, path);
    }

    /**
     * T is inferred from the caller's assignment, and no type check happens in this method.
     */
    public <T> T value(String key) {
        return settings.value(key);
    }

    /**
     * The fallback is passed on as a Supplier, so Settings.getOrDefault decides whether and when
     * it is evaluated.
     */
    public <T> T valueOrDefault(String key, final Supplier<T> defaultValue) {
        return settings.getOrDefault(key, defaultValue);
    }

    public void validateNotNullValue(String key, Supplier<String> path) {
        settings.requirePresent(key, path);
    }

    @GeneratedBySuperJava
    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @GeneratedBySuperJava
    protected AssistantScriptConfig(BeamableObjectReader reader) throws IOException {
        super(reader);
        // The one ValueReader is positioned at "settings" and then read field by field, so this
        // order must match $write exactly.
        ValueReader $$valueReader = reader.position("settings");
        this.settings = $$valueReader.readBeamable(Settings.class);
        this.groupRef = $$valueReader.readBeamable(GroupRef.class);
        this.dataLevelRef = $$valueReader.readBeamable(DataLevelRef.class);
        this.periodInterval = $$valueReader.readBeamable(MonthOfYearInterval.class);
        this.masterCapableRef = $$valueReader.readBeamable(MasterCapableRef.class);
        // Read as a particle with Name.BEAM_INFO, matching writeBeamableParticle in $write;
        // reading it with readBeamable would not match the stored form.
        this.assistantNodeName = $$valueReader.readBeamableParticle(Name.BEAM_INFO);
        reader.validate(this, BEAM_INFO);
    }

    @GeneratedBySuperJava
    protected static void $write(AssistantScriptConfig toWrite, ValueWriter writer) throws IOException {
        writer
            .writeBeamable(toWrite.settings)
            .writeBeamable(toWrite.groupRef)
            .writeBeamable(toWrite.dataLevelRef)
            .writeBeamable(toWrite.periodInterval)
            .writeBeamable(toWrite.masterCapableRef)
            .writeBeamableParticle(toWrite.assistantNodeName);
    }

    @GeneratedBySuperJava
    private static final int staticFieldCount = PersistentBeamableObject._txn_staticFieldCount();

    @GeneratedBySuperJava
    @Override
    public Object _getFieldValue(int i) {
        // With a staticFieldCount of 3, index 8 gives 8 - 3 = 5 and returns assistantNodeName. An
        // index beyond the six own fields reaches the exception below.
        if (i < staticFieldCount) return super._getFieldValue(i);
        switch (i - staticFieldCount) {
            case 0:
                return this.settings;
            case 1:
                return this.groupRef;
            case 2:
                return this.dataLevelRef;
            case 3:
                return this.periodInterval;
            case 4:
                return this.masterCapableRef;
            case 5:
                return this.assistantNodeName;
        }
        throw new IllegalStateException("Error in SuperJava Objectbase component. Unreachable code");
    }

    @GeneratedBySuperJava
    @Override
    public void _setFieldValue(int i, Object value) {
        // All six own fields are final, so any index at or above staticFieldCount throws, and only
        // superclass indices are forwarded.
        if (i < staticFieldCount) {
            super._setFieldValue(i, value);
            return;
        }
        switch (i - staticFieldCount) {
            case 0:
                throw new IllegalStateException("can't change final field 'settings'");
            case 1:
                throw new IllegalStateException("can't change final field 'groupRef'");
            case 2:
                throw new IllegalStateException("can't change final field 'dataLevelRef'");
            case 3:
                throw new IllegalStateException("can't change final field 'periodInterval'");
            case 4:
                throw new IllegalStateException("can't change final field 'masterCapableRef'");
            case 5:
                throw new IllegalStateException("can't change final field 'assistantNodeName'");
        }
        throw new IllegalStateException("Error in SuperJava Objectbase component. Unreachable code");
    }
}
