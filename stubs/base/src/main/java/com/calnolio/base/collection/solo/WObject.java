// Stand-in for the maker's framework type com.calnolio.base.collection.solo.WObject.
package com.calnolio.base.collection.solo;

/**
 * A writable object value; a change notifies its listeners.
 */
public final class WObject<T> extends Solo<T, ObjectChangeEvent<T>> implements RObject<T> {

    private WObject(T value) {
        super(value);
    }

    public static <T> WObject<T> of(T value) {
        return new WObject<>(value);
    }

    @Override
    ObjectChangeEvent<T> event(T newValue) {
        return new ObjectChangeEvent<>(newValue);
    }

    @Override
    public T get() {
        return value();
    }

    public void set(T value) {
        change(value);
    }
}
