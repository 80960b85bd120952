// Stand-in for the maker's framework type com.calnolio.actor.underthehood.AbstractActorApiProxy.
package com.calnolio.actor.underthehood;

import com.calnolio.actor.Actor;
import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.async.AbortablePromise;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor.underthehood.reader.ReturnValueReader;
import com.calnolio.actor.underthehood.writer.ArgsWriter;
import com.calnolio.actor.worker.WorkerConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the generated proxies: writes a call's arguments to bytes, hands them to the actor at
 * the address (or the worker of the API's class id) and reads its answer back.
 */
public abstract class AbstractActorApiProxy {

    @FunctionalInterface
    public interface ArgsWriting {
        void write(ArgsWriter args) throws IOException;
    }

    @FunctionalInterface
    public interface ResultReading<T> {
        T read(ReturnValueReader result) throws IOException;
    }

    private static final List<ActorHost> HOSTS = new CopyOnWriteArrayList<>();

    private final ActorAddress address;
    private final ClassId classId;
    private final WorkerConfiguration worker;

    protected AbstractActorApiProxy(ActorAddress address) {
        this.address = address;
        this.classId = null;
        this.worker = null;
    }

    protected AbstractActorApiProxy(ClassId classId, WorkerConfiguration worker) {
        this.address = null;
        this.classId = classId;
        this.worker = worker;
    }

    /** Makes the host's actors reachable by address; the newest host is asked first. */
    public static void addHost(ActorHost host) {
        HOSTS.add(0, host);
    }

    /** A null result reader stands for a call that returns nothing. */
    protected <T> Promise<T> call(String callId, ArgsWriting args, ResultReading<T> result) {
        Actor actor = HOSTS.stream().map(host -> host.actorAt(address)).filter(a -> a != null).findFirst().orElse(null);
        return new Promise<>(send(actor, "actor at " + address, callId, args, result));
    }

    protected <T> AbortablePromise<T> callWorker(String callId, ArgsWriting args, ResultReading<T> result) {
        return new AbortablePromise<>(send(worker.host().workerFor(classId), "worker for " + classId, callId, args, result));
    }

    private static <T> CompletableFuture<T> send(Actor actor, String target, String callId, ArgsWriting args, ResultReading<T> result) {
        if (actor == null) {
            return CompletableFuture.failedFuture(new IllegalStateException("no " + target));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            args.write(new ArgsWriter(new DataOutputStream(bytes)));
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
        return actor.handle(callId, bytes.toByteArray()).thenCompose(reply -> {
            try {
                return CompletableFuture.completedFuture(result == null ? null
                        : result.read(new ReturnValueReader(new DataInputStream(new ByteArrayInputStream(reply)))));
            } catch (IOException e) {
                return CompletableFuture.failedFuture(e);
            }
        });
    }
}
