// Stand-in for the maker's framework type com.calnolio.actor.async.AbortablePromise.
package com.calnolio.actor.async;

import java.util.concurrent.CompletableFuture;

/**
 * The promise of a worker call.
 */
public class AbortablePromise<T> extends Promise<T> {

    public AbortablePromise(CompletableFuture<T> future) {
        super(future);
    }

    public static <T> AbortablePromise<T> resolved(T value) {
        return new AbortablePromise<>(CompletableFuture.completedFuture(value));
    }
}
