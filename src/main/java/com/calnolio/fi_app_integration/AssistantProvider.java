package com.calnolio.fi_app_integration;

import com.calnolio.actor_stage.Stage;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.collection.list.IByteList;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import org.jetbrains.annotations.NotNull;

/**
 * AssistantProvider.
 * <p>
 * Provides the {@link AssistantController} implementations for handling an Assistant.
 */
@EnhancedBySuperJava
public interface AssistantProvider {

    /**
     * The configuration key of the Assistant that this AssistantProvider can handle.
     *
     * @return configuration key
     */
    int getConfigurationKey();

    /**
     * Returns the latest version of the provided {@link AssistantController}s.
     *
     * @return the latest version
     */
    AppVersion getLatestVersion();

    /**
     * Registers the corresponding worker API within the {@link Stage}.
     *
     * @param stage stage instance
     */
    void registerWorker(@NotNull Stage stage);

    /**
     * Get corresponding {@link AssistantController} to the asked version.
     *
     * @param version to get the corresponding {@link AssistantController}
     * @return the corresponding AssistantController.
     */
    @NotNull
    AssistantController getAssistantController(AppVersion version);

    /**
     * Updates the data to the format of the latest {@link AssistantController}.
     *
     * @param previousData        data as saved within the objectBase
     * @param previousVersion Version that has been used before
     * @return the data in the structure of the latest controller version
     */
    @NotNull
    IByteList updateToLatestVersion(@NotNull IByteList previousData, AppVersion previousVersion);

    /**
     * Returns the translated name of the Assistant.
     *
     * @return translated name of the Assistant.
     */
    @NotNull
    String getTranslatedName();
}
