/*
 * Implements the depreciation assistant's controllers for two configuration formats, each a
 * Settings named "depreciation" beamed to bytes with Scotty. V1 can only create a configuration
 * holding "years". V2 creates one holding "months", converts a V1 configuration by multiplying
 * years by 12, and combines stored bytes with the execution context into an AssistantScriptConfig.
 * The calculation runs in DepreciationWorker, which registerWorker puts on the host's stage and
 * which the host calls through AssistantWorkerApi rather than through executeAssistant.
 */
package com.calnolio.fi_app_integration.example;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.async.AbortablePromise;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor_stage.Stage;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.collection.list.IByteList;
import com.calnolio.base.collection.set.ISet;
import com.calnolio.base.scotty.Scotty;
import com.calnolio.document.locale.TranslatableString;
import com.calnolio.fi_api.relation.PeriodShift;
import com.calnolio.fi_app_integration.AbstractAssistantController;
import com.calnolio.fi_app_integration.AssistantConfigurationComponent;
import com.calnolio.fi_app_integration.AssistantConfigurationContext;
import com.calnolio.fi_app_integration.AssistantExecutionContext;
import com.calnolio.fi_app_integration.AssistantWorkerApi;
import com.calnolio.fi_app_integration.ScriptConfig;
import com.calnolio.fi_app_integration.ValidationMessageCallback;
import com.calnolio.fi_app_integration.dto.AssistantExecutionResult;
import com.calnolio.fi_app_integration.dto.AssistantScriptConfig;
import com.calnolio.fi_app_integration.dto.PostingCreationDetails;
import com.calnolio.fi_app_integration.dto.Settings;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The configuration is beamed Settings: 1.x holds the useful life in years, 2.x in months. The UI
 * components and the help are left out of this example.
 */
abstract class DepreciationController extends AbstractAssistantController {

    /**
     * Leaves the version to AbstractAssistantController, and V2 relies on this. The provider tests
     * show that such a controller reports the Implementation-Version of its jar without a
     * qualifier, or 0.0.1 outside a jar.
     */
    DepreciationController() {
    }

    DepreciationController(AppVersion version) {
        super(version);
    }

    /**
     * Rethrows Scotty's IOException unchecked, so the overrides, which declare no checked
     * exceptions, can call it.
     */
    static IByteList write(Settings settings) {
        try {
            return Scotty.write(settings);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Settings read(IByteList data) {
        try {
            return Scotty.read(data, Settings.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void registerWorker(Stage stage) {
        stage.registerWorker(AssistantWorkerApi.class, new DepreciationWorker());
    }

    @Override
    public AssistantConfigurationComponent createConfigurationComponent(AssistantConfigurationContext context) {
        return null;
    }

    @Override
    public AssistantConfigurationComponent createExecutionComponent() {
        return null;
    }

    @Override
    public AbortablePromise<AssistantExecutionResult> executeAssistant(ScriptConfig configObject, AssistantExecutionContext context) {
        throw new UnsupportedOperationException("the host executes it through AssistantWorkerApi");
    }

    /**
     * Gives the same details for every configuration, an empty set and a shift of 0, without
     * reading the bytes.
     */
    @Override
    public PostingCreationDetails preExecution(IByteList configurationData) {
        return new PostingCreationDetails(ISet.of(), PeriodShift.of(0));
    }

    /**
     * Completes at once without reading the data or contacting the address.
     */
    @Override
    public Promise<Void> updateConfigurationDependencies(IByteList data, long institute, ActorAddress address) {
        return Promise.resolved(null);
    }

    @Override
    public String getHelpId() {
        return null;
    }

    static final class V1 extends DepreciationController {

        V1() {
            // Main creates its stored configuration through this controller, and
            // getAssistantController sends every 1.x version up to 1.2.0 here.
            super(AppVersion.of(1, 2, 0));
        }

        /**
         * Writes the default of 5 years and reports it to the user as a hint.
         */
        @Override
        public IByteList createInitialConfiguration(ValidationMessageCallback callback) {
            Settings settings = new Settings("depreciation");
            settings.inject("years", 5);
            callback.addHintMessage(TranslatableString.of("The useful life is 5 years until it is set."));
            return write(settings);
        }

        @Override
        public IByteList updatePreviousConfiguration(IByteList previousData) {
            throw new UnsupportedOperationException("1.x is the first format");
        }

        @Override
        public Promise<ScriptConfig> createConfig(IByteList data, AssistantExecutionContext context, ValidationMessageCallback callback) {
            throw new UnsupportedOperationException("1.x configurations are migrated to the latest version first");
        }
    }

    /** Its version comes from the Implementation-Version of this jar. */
    static final class V2 extends DepreciationController {

        @Override
        public IByteList createInitialConfiguration(ValidationMessageCallback callback) {
            Settings settings = new Settings("depreciation");
            settings.inject("months", 60);
            callback.addHintMessage(TranslatableString.of("The useful life is 60 months until it is set."));
            return write(settings);
        }

        @Override
        public IByteList updatePreviousConfiguration(IByteList previousData) {
            Settings settings = new Settings("depreciation");
            // Writes a fresh Settings holding only months, so the years entry is dropped; a
            // configuration with years 5 becomes months 60.
            settings.inject("months", read(previousData).<Integer>value("years") * 12);
            return write(settings);
        }

        @Override
        public Promise<ScriptConfig> createConfig(IByteList data, AssistantExecutionContext context, ValidationMessageCallback callback) {
            // Pairs the stored Settings with the group, data level, period, master-capable
            // reference and node name of the executing node; DepreciationWorker later reads months
            // from it.
            return Promise.resolved(new AssistantScriptConfig(read(data), context.getGroupRef(), context.getDataLevelRef(),
                    context.getPeriodInterval(), context.getMasterCapableRef(), context.getAssistantNodeName()));
        }
    }
}
