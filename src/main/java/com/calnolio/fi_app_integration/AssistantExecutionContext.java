package com.calnolio.fi_app_integration;

import com.calnolio.actor.ActorAddress;
import com.calnolio.base.string.Name;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.fi_api.FiBasisActorApi;
import com.calnolio.fi_api.FiCoActorApi;
import com.calnolio.fi_api.common.MasterCapableRef;

import org.jetbrains.annotations.NotNull;

/**
 * AssistantConfiguration (data) context interface.
 * <p>
 * Context information provided during execution.
 */
@EnhancedBySuperJava
public interface AssistantExecutionContext extends AssistantConfigurationContext {

    /**
     * Unique identifier for a master data asset object.
     */
    @NotNull
    MasterCapableRef getMasterCapableRef();

    /**
     * Returns the address of the actor for logging the exceptions and messages during the execution
     *
     * @return the address of the actor
     */
    @NotNull
    ActorAddress getProcessLoggerActorAddress();

    /**
     * Returns the address of the FI Basis Actor to get access to the FI Basis services
     *
     * @return the address of the FI Basis Actor
     */
    @NotNull
    default ActorAddress getFiBasisActorAddress() {
        // The alias is read once, so the null check and the address use the same value.
        String remoteStageAlias = getRemoteStageAlias();
        // With no alias the local FI Basis address is used as is. Otherwise the same address is
        // directed to the named remote stage.
        return remoteStageAlias == null ? FiBasisActorApi.ADDRESS : FiBasisActorApi.ADDRESS.withRemoteStageAlias(remoteStageAlias);
    }

    /**
     * Returns the address of the FI Co Actor to get access to the FI Co services
     *
     * @return the address of the FI Co Actor
     */
    @NotNull
    default ActorAddress getFiCoActorAddress() {
        String remoteStageAlias = getRemoteStageAlias();
        // Same rule as for FI Basis: the address is local with a null alias and routed to the
        // remote stage otherwise.
        return remoteStageAlias == null ? FiCoActorApi.ADDRESS : FiCoActorApi.ADDRESS.withRemoteStageAlias(remoteStageAlias);
    }

    /**
     * Assistant processing step name (internal).
     *
     * @return Assistant processing step name
     */
    @NotNull
    Name getAssistantNodeName();
}
