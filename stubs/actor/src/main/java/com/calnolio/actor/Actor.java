// Stand-in for the maker's framework type com.calnolio.actor.Actor.
package com.calnolio.actor;

import com.calnolio.actor.annotation.ActorApiId;
import com.calnolio.actor.annotation.Command;
import com.calnolio.actor.async.Promise;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the calls to one implementation, one at a time on its own thread. A call comes as its id
 * ("vendorId,classId/command") and its arguments as bytes; the answer goes back as bytes.
 */
public final class Actor {

    private static final ThreadLocal<Actor> CURRENT = new ThreadLocal<>();

    private final Object implementation;
    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread daemon = new Thread(runnable, "actor");
        daemon.setDaemon(true);
        return daemon;
    });
    private volatile Avatar avatar;

    public Actor(Object implementation) {
        this.implementation = implementation;
    }

    /** True only on the thread of an actor while it handles a call. */
    public static boolean hasCurrent() {
        return CURRENT.get() != null;
    }

    public static Actor current() {
        Actor actor = CURRENT.get();
        if (actor == null) {
            throw new IllegalStateException("no actor handles a call on this thread");
        }
        return actor;
    }

    public Avatar getCurrentAvatar() {
        return avatar;
    }

    /** The host sets whom the actor acts for. */
    public void setCurrentAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public CompletableFuture<byte[]> handle(String callId, byte[] args) {
        return CompletableFuture.supplyAsync(() -> invoke(callId, args), thread).thenCompose(reply -> reply);
    }

    private CompletableFuture<byte[]> invoke(String callId, byte[] args) {
        CURRENT.set(this);
        try {
            Method method = method(callId);
            ValueReader in = new ValueReader(new DataInputStream(new ByteArrayInputStream(args)));
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = types[i] == String.class ? in.readString() : in.readBeamable(types[i]);
            }
            Promise<?> promise = (Promise<?>) method.invoke(implementation, values);
            return promise.toCompletableFuture().thenCompose(Actor::reply);
        } catch (InvocationTargetException e) {
            return CompletableFuture.failedFuture(e.getCause());
        } catch (IOException | ReflectiveOperationException e) {
            return CompletableFuture.failedFuture(e);
        } finally {
            CURRENT.remove();
        }
    }

    /** The method with that command number in the implementation's interface with that id. */
    private Method method(String callId) throws NoSuchMethodException {
        String[] parts = callId.split("[,/]");
        for (Class<?> type = implementation.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> api : type.getInterfaces()) {
                ActorApiId id = api.getAnnotation(ActorApiId.class);
                if (id != null && id.vendorId() == Integer.parseInt(parts[0]) && id.classId() == Integer.parseInt(parts[1])) {
                    for (Method method : api.getMethods()) {
                        Command command = method.getAnnotation(Command.class);
                        if (command != null && command.value() == Integer.parseInt(parts[2])) {
                            return method;
                        }
                    }
                }
            }
        }
        throw new NoSuchMethodException(implementation.getClass().getName() + " does not handle " + callId);
    }

    private static CompletableFuture<byte[]> reply(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            if (value != null) {
                new ValueWriter(new DataOutputStream(bytes)).writeBeamable((Beamable) value);
            }
            return CompletableFuture.completedFuture(bytes.toByteArray());
        } catch (IOException | ClassCastException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
