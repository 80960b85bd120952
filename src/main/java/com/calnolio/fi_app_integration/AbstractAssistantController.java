/*
 * Base for versioned assistant controllers: it fixes each controller's AppVersion once at
 * construction, either read from the module's build metadata or passed in, and leaves data
 * migration and worker registration to subclasses.
 */
package com.calnolio.fi_app_integration;

import com.calnolio.actor_stage.Stage;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.collection.list.IByteList;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
public abstract class AbstractAssistantController implements AssistantController {

    private final AppVersion version;

    /**
     * Reads the version from the build metadata of the concrete subclass's class, falling back to
     * 0.0.1 when none is found.
     */
    protected AbstractAssistantController() {
        this.version = AppVersionSupport.getAppVersion(this);
    }

    protected AbstractAssistantController(AppVersion version) {
        this.version = version;
    }

    @Override
    public final AppVersion getVersion() {
        return version;
    }

    public abstract @NotNull IByteList updatePreviousConfiguration(@NotNull IByteList previousData);

    public abstract void registerWorker(@NotNull Stage stage);
}
