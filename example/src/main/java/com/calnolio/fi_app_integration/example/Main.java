/*
 * Runs the depreciation assistant end to end on a local stage. It registers a printing logger at
 * the worker's logger address, puts the controllers' workers on the same stage, and creates a
 * configuration with the 1.2.0 controller as if it had been stored earlier. It then migrates that
 * configuration to the latest format, builds a script config from a fixed host context and
 * executes it through AssistantWorkerApi. One callback collects the hints of both creation and
 * config building.
 */
package com.calnolio.fi_app_integration.example;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor_stage.Stage;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.collection.list.IByteList;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.Scotty;
import com.calnolio.base.string.Name;
import com.calnolio.base.time.MonthOfYearInterval;
import com.calnolio.fi_api.common.MasterCapableRef;
import com.calnolio.fi_api.datalevel.DataLevelRef;
import com.calnolio.fi_api.group.GroupRef;
import com.calnolio.fi_app_integration.AssistantController;
import com.calnolio.fi_app_integration.AssistantExecutionContext;
import com.calnolio.fi_app_integration.AssistantWorkerApi;
import com.calnolio.fi_app_integration.DefaultValidationCallback;
import com.calnolio.fi_app_integration.ProcessLoggerActorAPI;
import com.calnolio.fi_app_integration.dto.AssistantExecutionResult;
import com.calnolio.fi_app_integration.dto.AssistantScriptConfig;
import com.calnolio.fi_app_integration.dto.Settings;
import com.calnolio.fi_app_ui.format.NumberFormatSetting;
import com.calnolio.log.records.StackTrace;

import java.time.YearMonth;

/**
 * Plays the host: puts the assistant's worker and a printing logger on a stage, migrates a stored
 * 1.x configuration and executes it with the latest controller.
 */
public final class Main {

    public static void main(String[] args) throws Exception {
        Stage stage = new Stage();
        // Registered before execution because DepreciationWorker sends to this address and joins
        // each reply.
        stage.register(DepreciationWorker.LOGGER, new PrintingLogger());
        DepreciationProvider provider = new DepreciationProvider();
        provider.registerWorker(stage);

        AppVersion storedVersion = AppVersion.of(1, 2, 0);
        DefaultValidationCallback callback = new DefaultValidationCallback();
        // V1 writes years 5 and adds its hint to the callback.
        IByteList stored = provider.getAssistantController(storedVersion).createInitialConfiguration(callback);
        // Runs V2.updatePreviousConfiguration once, turning years 5 into months 60.
        IByteList migrated = provider.updateToLatestVersion(stored, storedVersion);
        AssistantController controller = provider.getAssistantController(provider.getLatestVersion());
        System.out.println(provider.getTranslatedName() + ": controller " + controller.getVersion());
        System.out.println("hints: " + callback.getHintMessages());
        System.out.println("configuration migrated from " + storedVersion + ":\n" + Scotty.read(migrated, Settings.class));

        // The cast holds because V2.createConfig resolves to an AssistantScriptConfig; await
        // blocks until the promise completes.
        AssistantScriptConfig config = (AssistantScriptConfig) controller.createConfig(migrated, new HostContext(), callback).await();
        // With 60 months and input 12000, the worker warns because 60 exceeds 48, and its report
        // metadata reads 200.00 a month.
        AssistantExecutionResult result = AssistantWorkerApi.of(stage.workerConfiguration()).execute(config, "12000").await();
        System.out.println("reports: " + result.reports);
        System.out.println("hints: " + result.hints);
        System.out.println("warnings: " + result.warnings);
    }

    /**
     * Prints each entry prefixed with its level and returns an already completed promise, so the
     * worker's join returns at once.
     */
    private static final class PrintingLogger implements ProcessLoggerActorAPI {

        @Override
        public Promise<Void> logInfo(String message) {
            return print("info", message);
        }

        @Override
        public Promise<Void> logWarning(String message) {
            return print("warning", message);
        }

        @Override
        public Promise<Void> logError(String message) {
            return print("error", message);
        }

        @Override
        public Promise<Void> logError(String message, StackTrace stackTrace) {
            return print("error", message + "\n" + stackTrace);
        }

        private static Promise<Void> print(String level, String message) {
            System.out.println("log " + level + ": " + message);
            return Promise.resolved(null);
        }
    }

    /** What the host knows of the node that runs the assistant. */
    private static final class HostContext implements AssistantExecutionContext {

        @Override
        public DataLevelRef getDataLevelRef() {
            return DataLevelRef.of(2);
        }

        @Override
        public GroupRef getGroupRef() {
            return GroupRef.of(1);
        }

        @Override
        public String getRemoteStageAlias() {
            // A null alias keeps the FiBasis and FiCo addresses local, as the context test shows.
            return null;
        }

        @Override
        public NumberFormatSetting getNumberFormatSetting() {
            return new NumberFormatSetting(2);
        }

        @Override
        public MonthOfYearInterval getPeriodInterval() {
            return MonthOfYearInterval.of(YearMonth.of(2026, 1), YearMonth.of(2026, 12));
        }

        @Override
        public MasterCapableRef getMasterCapableRef() {
            return MasterCapableRef.of(3);
        }

        @Override
        public ActorAddress getProcessLoggerActorAddress() {
            // The same address the worker logs to, so the logger registered there receives the
            // assistant's entries.
            return DepreciationWorker.LOGGER;
        }

        @Override
        public Name getAssistantNodeName() {
            return Name.of("depreciation");
        }

        @Override
        public BeamId beamId() {
            // V2.createConfig reads only the group, data level, period, master-capable and
            // node-name getters, so the run never reaches this.
            throw new UnsupportedOperationException("the example does not beam its context");
        }
    }
}
