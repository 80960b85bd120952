// Stand-in for the maker's framework type com.calnolio.base.collection.solo.WOptional.
package com.calnolio.base.collection.solo;

/**
 * A writable value that may be empty; null stands for empty.
 */
public final class WOptional<T> extends Solo<T, OptionalChangeEvent<T>> {

    private WOptional() {
        super(null);
    }

    public static <T> WOptional<T> empty() {
        return new WOptional<>();
    }

    @Override
    OptionalChangeEvent<T> event(T newValue) {
        return new OptionalChangeEvent<>(newValue);
    }

    public T getOrNull() {
        return value();
    }

    public void set(T value) {
        change(value);
    }
}
