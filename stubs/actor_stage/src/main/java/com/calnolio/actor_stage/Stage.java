// Stand-in for the maker's framework type com.calnolio.actor_stage.Stage.
package com.calnolio.actor_stage;

import com.calnolio.actor.Actor;
import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.annotation.ActorApiId;
import com.calnolio.actor.underthehood.AbstractActorApiProxy;
import com.calnolio.actor.underthehood.ActorHost;
import com.calnolio.actor.underthehood.ClassId;
import com.calnolio.actor.worker.WorkerApi;
import com.calnolio.actor.worker.WorkerConfiguration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds actors by address and workers by the class id of their API; proxies reach them through it.
 */
public final class Stage implements ActorHost {

    private final Map<ActorAddress, Actor> actors = new ConcurrentHashMap<>();
    private final Map<ClassId, Actor> workers = new ConcurrentHashMap<>();

    public Stage() {
        AbstractActorApiProxy.addHost(this);
    }

    /** Puts the implementation at the address; the host may set the returned actor's avatar. */
    public Actor register(ActorAddress address, Object implementation) {
        Actor actor = new Actor(implementation);
        actors.put(address, actor);
        return actor;
    }

    public <T extends WorkerApi> void registerWorker(Class<T> api, T implementation) {
        ActorApiId id = api.getAnnotation(ActorApiId.class);
        workers.put(ClassId.of(id.vendorId(), id.classId()), new Actor(implementation));
    }

    /** Worker calls made with this configuration run on this stage's workers. */
    public WorkerConfiguration workerConfiguration() {
        return WorkerConfiguration.of(this);
    }

    @Override
    public Actor actorAt(ActorAddress address) {
        return actors.get(address);
    }

    @Override
    public Actor workerFor(ClassId classId) {
        return workers.get(classId);
    }
}
