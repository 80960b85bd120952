// Stand-in for the maker's framework type com.calnolio.actor.worker.WorkerConfiguration.
package com.calnolio.actor.worker;

import com.calnolio.actor.underthehood.ActorHost;

/**
 * Tells a worker call which host runs the worker.
 */
public final class WorkerConfiguration {

    private final ActorHost host;

    private WorkerConfiguration(ActorHost host) {
        this.host = host;
    }

    public static WorkerConfiguration of(ActorHost host) {
        return new WorkerConfiguration(host);
    }

    public ActorHost host() {
        return host;
    }
}
