// Stand-in for the maker's framework: the value and change listeners shared by the writable solos.
package com.calnolio.base.collection.solo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

abstract class Solo<T, E> {

    private T value;
    private final List<Consumer<E>> listeners = new ArrayList<>();

    Solo(T value) {
        this.value = value;
    }

    abstract E event(T newValue);

    T value() {
        return value;
    }

    /** A change to an equal value notifies nobody; a listener removed meanwhile is not called. */
    void change(T newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        E event = event(newValue);
        for (Consumer<E> listener : List.copyOf(listeners)) {
            if (listeners.contains(listener)) {
                listener.accept(event);
            }
        }
    }

    public void onChanged(Consumer<E> listener) {
        listeners.add(listener);
    }

    public void offChanged(Consumer<E> listener) {
        listeners.remove(listener);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
