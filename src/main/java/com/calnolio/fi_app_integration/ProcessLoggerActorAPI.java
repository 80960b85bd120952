/*
 * Declares the actor API for sending log messages at info, warning and error level to a process
 * logger actor. Each command returns a Promise<Void> that completes once the actor has handled the
 * call. Clients obtain it by actor address through of.
 */
package com.calnolio.fi_app_integration;

import garrebex.com.calnolio.fi_app_integration._ProcessLoggerActorAPIProxy;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.annotation.ActorApiId;
import com.calnolio.actor.annotation.Command;
import com.calnolio.actor.api.ActorApi;
import com.calnolio.actor.async.Promise;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.log.records.StackTrace;

import org.jetbrains.annotations.NotNull;

@ActorApiId(vendorId = 779, classId = 5040)
@EnhancedBySuperJava
public interface ProcessLoggerActorAPI extends ActorApi {

    @Command(1)
    @NotNull
    Promise<Void> logInfo(@NotNull final String message);

    @Command(2)
    @NotNull
    Promise<Void> logWarning(@NotNull final String message);

    @Command(3)
    @NotNull
    Promise<Void> logError(@NotNull final String message);

    /**
     * Uses its own command number, 4, so the two logError overloads stay distinct commands even
     * though they share a name.
     */
    @Command(4)
    @NotNull
    Promise<Void> logError(@NotNull final String message, @NotNull final StackTrace stackTrace);

    /**
     * Delegates to ActorApi.getOrCreateApi, passing the proxy constructor as the factory, and
     * casts the general ActorApi result to this interface.
     */
    @GeneratedBySuperJava
    static ProcessLoggerActorAPI of(final ActorAddress address) {
        return (ProcessLoggerActorAPI) ActorApi.getOrCreateApi(
            address, ProcessLoggerActorAPI.class, _ProcessLoggerActorAPIProxy::new
        );
    }
}
