// Stand-in for the maker's framework type com.calnolio.actor.async.Promise.
package com.calnolio.actor.async;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

/**
 * A result that comes later, or the exception that prevented it.
 */
public class Promise<T> {

    private final CompletableFuture<T> future;

    public Promise(CompletableFuture<T> future) {
        this.future = future;
    }

    public static <T> Promise<T> resolved(T value) {
        return new Promise<>(CompletableFuture.completedFuture(value));
    }

    /** Waits for the result; throws the exception that the promise failed with. */
    public T await() throws Exception {
        try {
            return future.join();
        } catch (CompletionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    public CompletableFuture<T> toCompletableFuture() {
        return future;
    }
}
