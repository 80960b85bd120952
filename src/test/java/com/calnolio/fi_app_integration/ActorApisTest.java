/*
 * Tests the actor-facing APIs of the assistant integration on real stages. They cover a worker
 * registered by a controller and executed through AssistantWorkerApi, an assistant actor reached
 * by address, commands sent to a process logger, translation in the avatar's or the process's
 * language, and how context addresses follow the remote stage alias. Members the tests never reach
 * throw through no(), so an unexpected call fails the test.
 */
package com.calnolio.fi_app_integration;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.Avatar;
import com.calnolio.actor.async.AbortablePromise;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor_stage.Stage;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.collection.list.IByteList;
import com.calnolio.base.collection.list.IList;
import com.calnolio.base.collection.map.IMap;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.string.Name;
import com.calnolio.base.time.MonthOfYearInterval;
import com.calnolio.document.locale.LanguageTag;
import com.calnolio.document.locale.Locale;
import com.calnolio.document.locale.TranslatableString;
import com.calnolio.fi_api.FiBasisActorApi;
import com.calnolio.fi_api.FiCoActorApi;
import com.calnolio.fi_api.common.MasterCapableRef;
import com.calnolio.fi_api.datalevel.DataLevelRef;
import com.calnolio.fi_api.group.GroupRef;
import com.calnolio.fi_app_integration.dto.AssistantExecutionResult;
import com.calnolio.fi_app_integration.dto.AssistantScriptConfig;
import com.calnolio.fi_app_integration.dto.PostingCreationDetails;
import com.calnolio.fi_app_integration.dto.Settings;
import com.calnolio.fi_app_ui.format.NumberFormatSetting;
import com.calnolio.fi_report.Report;
import com.calnolio.fi_report.ReportMetaData;
import com.calnolio.log.records.StackTrace;

import java.time.YearMonth;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ActorApisTest {

    /**
     * The type parameter is inferred from each caller's return type, so one method fills in
     * members of any type; it never returns.
     */
    private static <T> T no() {
        throw new UnsupportedOperationException();
    }

    /**
     * AssistantExecutionResult is compared with assertEquals, so two results built from the same
     * hint count as equal.
     */
    private static AssistantExecutionResult result(String hint) {
        return AssistantExecutionResult.of(IMap.of(Report.of("r"), ReportMetaData.of("t")),
                IList.of(TranslatableString.of(hint)), IList.of());
    }

    static class Controller extends AbstractAssistantController {
        private final AssistantWorkerApi worker;

        Controller(AssistantWorkerApi worker) {
            super(AppVersion.of(1, 0, 0));
            this.worker = worker;
        }

        /**
         * Puts the given worker on the stage under AssistantWorkerApi, the interface the tests
         * then look up through the stage's worker configuration.
         */
        public void registerWorker(Stage stage) {
            stage.registerWorker(AssistantWorkerApi.class, worker);
        }

        public IByteList updatePreviousConfiguration(IByteList d) { return no(); }
        public IByteList createInitialConfiguration(ValidationMessageCallback c) { return no(); }
        public AssistantConfigurationComponent createConfigurationComponent(AssistantConfigurationContext c) { return no(); }
        public AssistantConfigurationComponent createExecutionComponent() { return no(); }
        public Promise<ScriptConfig> createConfig(IByteList d, AssistantExecutionContext c, ValidationMessageCallback v) { return no(); }
        public AbortablePromise<AssistantExecutionResult> executeAssistant(ScriptConfig s, AssistantExecutionContext c) { return no(); }
        public PostingCreationDetails preExecution(IByteList d) { return no(); }
        public Promise<Void> updateConfigurationDependencies(IByteList d, long i, ActorAddress a) { return no(); }
        public String getHelpId() { return no(); }
    }

    @Test
    void controllerRegisteredWorkerExecutes() throws Exception {
        Settings settings = new Settings("s");
        settings.inject("greeting", "hello");
        AssistantScriptConfig config = new AssistantScriptConfig(settings, GroupRef.of(1), DataLevelRef.of(2),
                MonthOfYearInterval.of(YearMonth.of(2026, 1), YearMonth.of(2026, 12)), MasterCapableRef.of(3), Name.of("n"));
        Stage stage = new Stage();
        // The worker joins the config's greeting with the input, so "hello" and "grid-7" give the
        // hint "hello grid-7".
        new Controller((c, in) -> AbortablePromise.resolved(result(c.value("greeting") + " " + in))).registerWorker(stage);
        assertEquals(result("hello grid-7"), AssistantWorkerApi.of(stage.workerConfiguration()).execute(config, "grid-7").await());

        Stage failing = new Stage();
        // An exception thrown by the worker reaches the caller's await with the same type and
        // message.
        new Controller((c, in) -> { throw new IllegalArgumentException("bad " + in); }).registerWorker(failing);
        assertEquals("bad g", assertThrows(IllegalArgumentException.class,
                () -> AssistantWorkerApi.of(failing.workerConfiguration()).execute(config, "g").await()).getMessage());
    }

    @Test
    void assistantActorExecutes() throws Exception {
        ActorAddress address = ActorAddress.of("assistant");
        new Stage().register(address, (AssistantActorAPI) () -> Promise.resolved(result("done")));
        assertEquals(result("done"), AssistantActorAPI.of(address).execute().await());
        // of returns the same instance for the same address.
        assertSame(AssistantActorAPI.of(address), AssistantActorAPI.of(address));
        // Nothing is registered at this address, and the call chain ends in IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AssistantActorAPI.of(ActorAddress.of("nobody")).execute().await());
    }

    static class Logger implements ProcessLoggerActorAPI {
        final List<Object> lines = new CopyOnWriteArrayList<>();

        private Promise<Void> log(Object... entries) {
            lines.addAll(List.of(entries));
            return Promise.resolved(null);
        }

        public Promise<Void> logInfo(String m) { return log("info:" + m); }
        public Promise<Void> logWarning(String m) { return log("warning:" + m); }
        public Promise<Void> logError(String m) { return log("error:" + m); }
        /**
         * Adds two entries, the prefixed message and then the trace object itself, so the
         * assertion checks that the trace arrives intact.
         */
        public Promise<Void> logError(String m, StackTrace t) { return log("trace:" + m, t); }
    }

    @Test
    void processLoggerReceivesEachCommand() throws Exception {
        ActorAddress address = ActorAddress.of("logger");
        Logger logger = new Logger();
        new Stage().register(address, logger);
        ProcessLoggerActorAPI api = ProcessLoggerActorAPI.of(address);
        StackTrace trace = StackTrace.of(new IllegalStateException("boom"));
        // Each command is awaited before the next one is sent, so the entries arrive in the order
        // sent.
        api.logInfo("a").await();
        api.logWarning("b").await();
        api.logError("c").await();
        api.logError("d", trace).await();
        assertEquals(List.of("info:a", "warning:b", "error:c", "trace:d", trace), logger.lines);
    }

    /**
     * Builds one line from several translations: plain text, one argument, two arguments given
     * directly and as an IList, a key with no translation, and the tag of the current locale.
     */
    private static String texts() {
        return String.join("|", AssistantsLocale.translate_en("Hello"), AssistantsLocale.translate_en("Page {0}", "2"),
                AssistantsLocale.translate_en("{0} of {1}", 2, 5), AssistantsLocale.translate_en("{0} of {1}", IList.<Object>of(3, 4)),
                AssistantsLocale.translate_en("Unknown"), AssistantsLocale.currentLocale().tag().toString());
    }

    @Test
    void translatesInAvatarOrProcessLanguage() throws Exception {
        // Each row holds an English key, its German text and its French text.
        String[][] entries = {{"Hello", "Hallo", "Bonjour"}, {"Page {0}", "Seite {0}", "Page n{0}"},
                {"{0} of {1}", "{0} von {1}", "{0} sur {1}"}};
        for (String[] entry : entries) {
            Locale.putTranslation(LanguageTag.of("de"), entry[0], entry[1]);
            Locale.putTranslation(LanguageTag.of("fr"), entry[0], entry[2]);
        }
        ActorAddress address = ActorAddress.of("translator");
        // The actor runs with an avatar whose language is German, while the process locale set
        // below is French.
        new Stage().register(address, (AssistantActorAPI) () -> Promise.resolved(result(texts())))
                .setCurrentAvatar(Avatar.of().with(FiBasisActorApi.languageProperty(), LanguageTag.of("de")));
        Locale.setCurrent(Locale.of(LanguageTag.of("fr")));
        try {
            // Inside the actor the avatar's language wins over the process locale. The values 3
            // and 4 from the IList fill {0} and {1} like separate arguments, and the key without a
            // translation comes back unchanged.
            assertEquals(result("Hallo|Seite 2|2 von 5|3 von 4|Unknown|de"), AssistantActorAPI.of(address).execute().await());
            // Outside any actor the same texts follow the process locale, French.
            assertEquals("Bonjour|Page n2|2 sur 5|3 sur 4|Unknown|fr", texts());
        } finally {
            // Resets the shared locale so that later tests see English again.
            Locale.setCurrent(Locale.of(LanguageTag.of("en")));
        }
    }

    private static AssistantExecutionContext context(String alias) {
        // Only the alias is answered, so the default address getters tested below must be derived
        // from it alone.
        return new AssistantExecutionContext() {
            public String getRemoteStageAlias() { return alias; }
            public MasterCapableRef getMasterCapableRef() { return no(); }
            public ActorAddress getProcessLoggerActorAddress() { return no(); }
            public Name getAssistantNodeName() { return no(); }
            public DataLevelRef getDataLevelRef() { return no(); }
            public GroupRef getGroupRef() { return no(); }
            public NumberFormatSetting getNumberFormatSetting() { return no(); }
            public MonthOfYearInterval getPeriodInterval() { return no(); }
            public BeamId beamId() { return no(); }
        };
    }

    @Test
    void contextAddressesFollowRemoteStageAlias() {
        // A null alias yields the local FiBasis and FiCo addresses, and a named alias yields the
        // same addresses carrying it.
        assertEquals(FiBasisActorApi.ADDRESS, context(null).getFiBasisActorAddress());
        assertEquals(FiCoActorApi.ADDRESS, context(null).getFiCoActorAddress());
        AssistantExecutionContext remote = context("remote");
        assertEquals(FiBasisActorApi.ADDRESS.withRemoteStageAlias("remote"), remote.getFiBasisActorAddress());
        assertEquals(FiCoActorApi.ADDRESS.withRemoteStageAlias("remote"), remote.getFiCoActorAddress());
    }
}
