/*
 * Declares the actor command interface for running an assistant script on a worker, plus a factory
 * for its client-side proxy. Callers get an AssistantWorkerApi from a WorkerConfiguration and call
 * execute with a script configuration and input string. The result comes back asynchronously as an
 * abortable promise.
 */
package com.calnolio.fi_app_integration;

import garrebex.com.calnolio.fi_app_integration._AssistantWorkerApiProxy;

import com.calnolio.actor.annotation.ActorApiId;
import com.calnolio.actor.annotation.Command;
import com.calnolio.actor.async.AbortablePromise;
import com.calnolio.actor.worker.WorkerApi;
import com.calnolio.actor.worker.WorkerConfiguration;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.fi_app_integration.dto.AssistantExecutionResult;
import com.calnolio.fi_app_integration.dto.AssistantScriptConfig;

import org.jetbrains.annotations.NotNull;

@ActorApiId(vendorId = 779, classId = 6233)
@EnhancedBySuperJava
public interface AssistantWorkerApi extends WorkerApi {

    /**
     * Execute the assistant script logic.
     *
     * @param scriptConfig Configuration for the assistant script
     * @return Promise containing the execution result
     */
    @Command(1)
    AbortablePromise<AssistantExecutionResult> execute(@NotNull AssistantScriptConfig scriptConfig, String inputData);

    /**
     * Each call builds a fresh proxy with new, so two calls never return the same instance.
     */
    @GeneratedBySuperJava
    static AssistantWorkerApi of(final WorkerConfiguration config) {
        return new _AssistantWorkerApiProxy(config);
    }
}
