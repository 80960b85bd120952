/*
 * Keeps one controller per major version in a TreeMap sorted by AppVersion and answers provider
 * queries from it. The constructor checks the major-version chain, so the map is never empty once
 * construction succeeds. Lookups take the first controller at or above a stored configuration's
 * version. Migrations walk every later-major controller in ascending order, feeding each one's
 * output to the next. Worker registration goes out to all registered controllers.
 */
package com.calnolio.fi_app_integration;

import com.calnolio.actor_stage.Stage;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.collection.list.IByteList;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.document.locale.UIText;

import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
public abstract class AbstractAssistantProvider implements AssistantProvider {

    /**
     * Filled only during construction; each key is that controller's own version, and majors
     * strictly increase from entry to entry.
     */
    private final TreeMap<AppVersion, AbstractAssistantController> controllersByVersion = new TreeMap<>();
    private final int configurationKey;
    private final @NotNull String nameKey;

    protected AbstractAssistantProvider(int configurationKey, @UIText(UIText.Language.EN) @NotNull String nameKey, @NotNull AbstractAssistantController controller, AbstractAssistantController... controllers) {
        this.configurationKey = configurationKey;
        this.nameKey = nameKey;
        registerControllers(controller, controllers);
    }

    @Override
    public final @NotNull AbstractAssistantController getAssistantController(AppVersion configVersion) {
        // If no key is at or above configVersion, the loop body never runs and the exception below
        // is thrown. Example with controllers 1.2.0 and 2.0.0: 1.1.0 yields 1.2.0; 1.3.0 reaches
        // 2.0.0, whose major differs, and fails; 3.0.0 finds nothing and fails.
        for (AbstractAssistantController controller : controllersByVersion.tailMap(configVersion).values()) {
            // This is the first controller whose version is >= configVersion.
            // The configVersion must be in the same major version to be handled by that controller.
            // hint: only in the initial development stage, the versions can have the major version 0
            if (controller.getVersion().major() == configVersion.major()
                    || configVersion.major() == 0) {
                return controller;
            }
            // no controller handles the major version of configVersion
            break;
        }
        throw new IllegalArgumentException("Unknown version " + configVersion);
    }

    @Override
    public final int getConfigurationKey() {
        return configurationKey;
    }

    @Override
    public final AppVersion getLatestVersion() {
        // Cannot fail on an empty map, because construction either registers at least one
        // controller or throws.
        return controllersByVersion.lastKey();
    }

    @Override
    public final @NotNull String getTranslatedName() {
        // Translated again on each call from the stored English key.
        return AssistantsLocale.translate_en(nameKey);
    }

    @Override
    public final @NotNull IByteList updateToLatestVersion(@NotNull IByteList configData, AppVersion configVersion) {
        IByteList data = configData;
        // Controllers sharing the stored data's major are skipped, and each later one converts
        // from its predecessor's format. Example with 1.5.0, 2.0.0 and 3.0.0 and data at 1.4.0:
        // 1.5.0 is skipped, then the 2.0.0 and 3.0.0 updates run in that order.
        for (AbstractAssistantController controller : controllersByVersion.tailMap(configVersion).values()) {
            if (controller.getVersion().major() == configVersion.major()) {
                continue;
            }
            data = controller.updatePreviousConfiguration(data);
        }
        return data;
    }

    @Override
    public final void registerWorker(@NotNull Stage workerStage) {
        controllersByVersion.values().forEach(controller -> controller.registerWorker(workerStage));
    }

    private void registerControllers(@NotNull AbstractAssistantController controller, AbstractAssistantController... controllers) {
        AppVersion version = controller.getVersion();
        // A 0.x controller must stand alone. It is put into the map before the check, but the
        // throw aborts construction anyway.
        if (version.major() == 0) {
            controllersByVersion.put(version, controller);
            if (controllers.length != 0) {
                throw new IllegalArgumentException("There must be no further versions for initial version below 1.0!");
            }
        } else if (version.major() == 1) {
            controllersByVersion.put(version, controller);
            // Later controllers must be passed with majors 2, 3, 4 and so on, without gaps;
            // passing 1.x, 2.x, 4.x fails while it expects 3.
            int expectedMajorVersion = 2;
            for (AbstractAssistantController c : controllers) {
                AppVersion nextVersion = c.getVersion();
                if (expectedMajorVersion == nextVersion.major()) {
                    controllersByVersion.put(nextVersion, c);
                    ++expectedMajorVersion;
                } else {
                    throw new IllegalArgumentException("AssistantController versions must be registered in order! Expected major version: " + expectedMajorVersion + ", actual: " + nextVersion);
                }
            }
        } else {
            // Any first major other than 0 or 1 is rejected.
            throw new IllegalArgumentException("Initial version must use major version 1!");
        }
    }
}
