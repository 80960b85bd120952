package com.calnolio.fi_app_integration;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.async.AbortablePromise;
import com.calnolio.actor.async.Promise;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.collection.list.IByteList;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.fi_app_integration.dto.AssistantExecutionResult;
import com.calnolio.fi_app_integration.dto.PostingCreationDetails;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * AssistantController.
 * <p>
 * Provides the capabilities to
 * <ul>
 *      <li>create the Assistant configuration component,</li>
 *      <li>create the Assistant execution component,</li>
 *      <li>create the configuration object used during execution,</li>
 *      <li>execute the Assistant,</li>
 *      <li>find the default help ID,</li>
 *      <li>find the help ID of the release notes,</li>
 *      <li>create the initial configuration,</li>
 *      <li>configure remote actor dependencies based on configuration details,</li>
 *      <li>provide the posting creation details.</li>
 * </ul>
 */
@EnhancedBySuperJava
public interface AssistantController {

    /**
     * Returns the version of the {@link AssistantController}.
     *
     * @return the version of the AssistantController.
     */
    AppVersion getVersion();

    /**
     * Create an initial default configuration.
     * Please note that {@link #createConfig(IByteList, AssistantExecutionContext, ValidationMessageCallback)} must be able to interpret this format.
     *
     * @param validationMessageCallback allows to pass validation messages
     * @return initial configuration data
     */
    @NotNull
    IByteList createInitialConfiguration(@NotNull ValidationMessageCallback validationMessageCallback);

    /**
     * Creates a new configuration component for editing the assistant configuration.
     *
     * @param context configuration context
     * @return new configuration component
     */
    @Nullable
    AssistantConfigurationComponent createConfigurationComponent(@NotNull AssistantConfigurationContext context);

    /**
     * Creates a new execution component for displaying the assistant configuration during execution.
     *
     * @return new execution component
     */
    @Nullable
    AssistantConfigurationComponent createExecutionComponent();

    /**
     * Create the configuration object using the stored data.
     *
     * @param data                      data as saved within the objectBase
     * @param context                   context where the configuration will be used
     * @param validationMessageCallback (optional) for reporting the validation results
     * @return configuration object to be used during execution
     */
    @NotNull
    Promise<ScriptConfig> createConfig(@NotNull IByteList data, @NotNull AssistantExecutionContext context, @Nullable ValidationMessageCallback validationMessageCallback);

    /**
     * Executes the Assistant, e.g. by calling {@link AssistantWorkerApi#execute(com.calnolio.fi_app_integration.dto.AssistantScriptConfig, String)}.
     *
     * @param configObject object to be used for execution
     * @param context      context where the configuration will be used
     * @return execution result promise
     */
    AbortablePromise<AssistantExecutionResult> executeAssistant(@NotNull ScriptConfig configObject, @NotNull AssistantExecutionContext context);

    /**
     * Does pre-execution logic before executing
     * and returns the details of the entity to be created.
     *
     * @param configurationData Configuration data from the database
     * @return Posting creation details
     */
    @NotNull
    PostingCreationDetails preExecution(IByteList configurationData) throws IOException;

    /**
     * If some remote actor dependencies are configured (e.g. a worker), this is the place to configure that provider.
     *
     * @param data       data as saved within the objectBase
     * @param institute  institute id
     * @param address    {@link ActorAddress} of dependency
     */
    Promise<Void> updateConfigurationDependencies(@NotNull IByteList data, long institute, @NotNull ActorAddress address);

    /**
     * Return the default help ID.
     * Can be null.
     *
     * @return the context-sensitive help id to show documentation for this assistant
     */
    @Nullable
    String getHelpId();

    /**
     * Returns the specified help ID of the release notes.
     * <p>
     * Overwrite this method when your project has its own release notes.
     *
     * @return the context-sensitive help id to show release notes for this assistant
     */
    @Nullable
    default String getReleaseNotesHelpId() {
        // By default there are no release notes, and only overriding controllers supply an id.
        // Callers must handle null here, just as for getHelpId.
        return null;
    }
}
