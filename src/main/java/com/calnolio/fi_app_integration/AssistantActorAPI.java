package com.calnolio.fi_app_integration;

import garrebex.com.calnolio.fi_app_integration._AssistantActorAPIProxy;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.annotation.ActorApiId;
import com.calnolio.actor.annotation.Command;
import com.calnolio.actor.api.ActorApi;
import com.calnolio.actor.async.Promise;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.fi_app_integration.dto.AssistantExecutionResult;

/**
 * Actor API for executing an Assistant.
 */
@ActorApiId(vendorId = 779, classId = 5039)
@EnhancedBySuperJava
public interface AssistantActorAPI extends ActorApi {

    /**
     * Executes the Assistant.
     * <p>
     * If completed successfully, returns the execution result.
     * Otherwise, if anything went wrong, the returned promise fails with an exception.
     *
     * @return execution result
     */
    @Command(1)
    Promise<AssistantExecutionResult> execute();

    @GeneratedBySuperJava
    static AssistantActorAPI of(ActorAddress address) {
        // The factory builds an _AssistantActorAPIProxy for the address. The call ids in that
        // proxy must match this interface's ActorApiId and Command values.
        return (AssistantActorAPI) ActorApi.getOrCreateApi(address, AssistantActorAPI.class, _AssistantActorAPIProxy::new);
    }
}
