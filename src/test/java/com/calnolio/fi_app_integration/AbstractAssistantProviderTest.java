/*
 * Tests AbstractAssistantProvider's rules on a configurable controller. They cover which version
 * sequences the provider accepts, which controller handles a stored configuration version, how
 * data is migrated across majors, worker registration, the translated name, and where a
 * no-argument controller gets its version. Controller marks each migration by appending its major
 * version to the bytes, so the result shows which steps ran and in what order.
 */
package com.calnolio.fi_app_integration;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.async.AbortablePromise;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor_stage.Stage;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.collection.list.IByteList;
import com.calnolio.document.locale.LanguageTag;
import com.calnolio.document.locale.Locale;
import com.calnolio.document.locale.TranslatableString;
import com.calnolio.fi_app_integration.dto.AssistantExecutionResult;
import com.calnolio.fi_app_integration.dto.PostingCreationDetails;

import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AbstractAssistantProviderTest {

    /** An assistant author's controller: migration appends its major version to the data. */
    public static class Controller extends AbstractAssistantController {
        /**
         * Records each stage it was asked to register on, so a test can check that the provider
         * passed the stage through.
         */
        final List<Stage> workerStages = new ArrayList<>();

        /**
         * Public because JarController, defined by another class loader, sits in a different
         * runtime package and reaches this constructor implicitly. With no version given, the
         * version comes from the controller's jar.
         */
        public Controller() {
        }

        Controller(AppVersion version) {
            super(version);
        }

        @Override
        public IByteList updatePreviousConfiguration(IByteList previousData) {
            // Copies the bytes with one extra slot and fills it with the major, so {9} through a
            // 2.0.0 controller becomes {9, 2}.
            byte[] data = Arrays.copyOf(previousData.toArray(), previousData.size() + 1);
            data[previousData.size()] = (byte) getVersion().major();
            return IByteList.of(data);
        }

        @Override
        public void registerWorker(Stage stage) {
            workerStages.add(stage);
        }

        @Override
        public IByteList createInitialConfiguration(ValidationMessageCallback callback) {
            // Adds a hint, a warning and a hint in that order, so the callback test can check that
            // each kind keeps its own order.
            callback.addHintMessage(TranslatableString.of("h1"));
            callback.addWarningMessage(TranslatableString.of("w1"));
            callback.addHintMessage(TranslatableString.of("h2"));
            return IByteList.of();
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
        public Promise<ScriptConfig> createConfig(IByteList data, AssistantExecutionContext context, ValidationMessageCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public AbortablePromise<AssistantExecutionResult> executeAssistant(ScriptConfig config, AssistantExecutionContext context) {
            throw new UnsupportedOperationException();
        }

        @Override
        public PostingCreationDetails preExecution(IByteList configurationData) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Promise<Void> updateConfigurationDependencies(IByteList data, long institute, ActorAddress address) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getHelpId() {
            return null;
        }
    }

    /** Loaded from a jar whose manifest gives the version. */
    public static class JarController extends Controller {
        /**
         * Public no-argument constructor, so the test can reach it with
         * getConstructor().newInstance() through the jar's class loader.
         */
        public JarController() {
        }
    }

    private static Controller controller(String version) {
        return new Controller(AppVersionSupport.getAppVersionFromString(version));
    }

    private static AbstractAssistantProvider provider(String... versions) {
        // Turns version strings into controllers and passes the first one separately from the
        // rest, as the constructor takes a first controller and then varargs. The empty braces
        // make an anonymous subclass of the abstract provider.
        Controller[] controllers = Arrays.stream(versions).map(AbstractAssistantProviderTest::controller).toArray(Controller[]::new);
        return new AbstractAssistantProvider(42, "Depreciation", controllers[0], Arrays.copyOfRange(controllers, 1, controllers.length)) {
        };
    }

    private static AppVersion v(String version) {
        return AppVersionSupport.getAppVersionFromString(version);
    }

    @Test
    void registersA0xControllerAloneOr1xThenEachNextMajor() {
        assertEquals(v("0.3.0"), provider("0.3.0").getLatestVersion());
        assertEquals(v("3.1.0"), provider("1.0.0", "2.0.0", "3.1.0").getLatestVersion());

        // Rejected sequences: a 0.x controller with others, a start other than 1.x, a skipped
        // major, and majors out of order.
        assertThrows(IllegalArgumentException.class, () -> provider("0.3.0", "1.0.0"));
        assertThrows(IllegalArgumentException.class, () -> provider("2.0.0"));
        assertThrows(IllegalArgumentException.class, () -> provider("1.0.0", "3.0.0"));
        assertThrows(IllegalArgumentException.class, () -> provider("1.0.0", "3.0.0", "2.0.0"));
    }

    @Test
    void controllerForAConfigIsTheNextOneOfTheSameMajor() {
        AbstractAssistantProvider provider = provider("1.4.0", "2.1.0");
        // A stored version maps to the controller of its major when that controller is at least as
        // new, and 0.x maps to the 1.x controller. A version newer than its major's controller,
        // such as 1.5.0 against 1.4.0, has no controller.
        assertEquals(v("1.4.0"), provider.getAssistantController(v("1.2.0")).getVersion());
        assertEquals(v("2.1.0"), provider.getAssistantController(v("2.1.0")).getVersion());
        assertEquals(v("1.4.0"), provider.getAssistantController(v("0.9.0")).getVersion());
        assertThrows(IllegalArgumentException.class, () -> provider.getAssistantController(v("1.5.0")));
        assertThrows(IllegalArgumentException.class, () -> provider.getAssistantController(v("2.3.0")));
    }

    @Test
    void keyAndTranslatedName() {
        AbstractAssistantProvider provider = provider("1.0.0");
        assertEquals(42, provider.getConfigurationKey());
        // The name is a translation key: under English it comes back as given, and under German it
        // becomes the registered text.
        Locale.putTranslation(LanguageTag.of("de"), "Depreciation", "Abschreibung");
        assertEquals("Depreciation", provider.getTranslatedName());
        Locale.setCurrent(Locale.of(LanguageTag.of("de")));
        try {
            assertEquals("Abschreibung", provider.getTranslatedName());
        } finally {
            // Locale's current value is shared by all tests, so it is reset to English even when
            // the assertion fails.
            Locale.setCurrent(Locale.of(LanguageTag.of("en")));
        }
    }

    @Test
    void dataIsMigratedThroughEachLaterMajorInOrder() {
        AbstractAssistantProvider provider = provider("1.3.0", "2.0.0", "3.1.0");
        IByteList data = IByteList.of(new byte[]{9});
        // From 1.2.0, the 2.0.0 and 3.1.0 steps run in that order, appending 2 and then 3, and the
        // 1.3.0 controller is not asked to migrate. Data already at major 3 passes through
        // unchanged.
        assertEquals(IByteList.of(new byte[]{9, 2, 3}), provider.updateToLatestVersion(data, v("1.2.0")));
        assertEquals(data, provider.updateToLatestVersion(data, v("3.0.0")));
    }

    @Test
    void workersOfAllControllersGoOnTheStage() {
        Controller first = controller("1.0.0");
        Controller second = controller("2.0.0");
        Stage stage = new Stage();
        new AbstractAssistantProvider(1, "A", first, second) {
        }.registerWorker(stage);
        assertEquals(List.of(stage), first.workerStages);
        assertEquals(List.of(stage), second.workerStages);
    }

    @Test
    void versionComesFromTheJarOfTheControllerClass(@TempDir Path dir) throws Exception {
        // Builds a jar that holds only JarController's class file, with Implementation-Version
        // 2.4.1-SNAPSHOT in its manifest.
        String entry = JarController.class.getName().replace('.', '/') + ".class";
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.IMPLEMENTATION_VERSION, "2.4.1-SNAPSHOT");
        Path jar = dir.resolve("assistant.jar");
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar), manifest);
             InputStream in = JarController.class.getResourceAsStream("/" + entry)) {
            out.putNextEntry(new JarEntry(entry));
            in.transferTo(out);
        }
        try (URLClassLoader loader = new URLClassLoader(new URL[]{jar.toUri().toURL()}, getClass().getClassLoader()) {
            @Override
            protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                Class<?> loaded = findLoadedClass(name);
                // Loads JarController itself from the jar but delegates every other class, so
                // Controller and AbstractAssistantController stay the parent's and the cast below
                // holds. Checking findLoadedClass first avoids defining JarController twice.
                return loaded != null ? loaded : name.equals(JarController.class.getName()) ? findClass(name) : super.loadClass(name, resolve);
            }
        }) {
            Object fromJar = loader.loadClass(JarController.class.getName()).getConstructor().newInstance();
            // The -SNAPSHOT qualifier is dropped from the manifest version.
            assertEquals(v("2.4.1"), ((AbstractAssistantController) fromJar).getVersion());
        }
        // Outside a jar, and for a version string without three parts or a null one, the version
        // falls back to 0.0.1.
        assertEquals(AppVersion.of(0, 0, 1), new Controller().getVersion());
        assertEquals(AppVersion.of(0, 0, 1), v("2.4"));
        assertEquals(AppVersion.of(0, 0, 1), v(null));
    }

    @Test
    void validationMessagesAreKeptInTwoListsInOrder() {
        DefaultValidationCallback callback = new DefaultValidationCallback();
        controller("1.0.0").createInitialConfiguration(callback);
        // Hints and warnings each keep their own insertion order in separate lists.
        assertEquals("[h1, h2]", callback.getHintMessages().toString());
        assertEquals("[w1]", callback.getWarningMessages().toString());
    }
}
