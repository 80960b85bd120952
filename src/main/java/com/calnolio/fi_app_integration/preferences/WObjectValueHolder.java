/*
 * Adapts a WObject to ValueHolder, holding at most one change listener at a time and passing on
 * each new value from the change event.
 */
package com.calnolio.fi_app_integration.preferences;

import com.calnolio.base.collection.solo.ObjectChangeEvent;
import com.calnolio.base.collection.solo.WObject;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import java.util.function.Consumer;

@EnhancedBySuperJava
public final class WObjectValueHolder<T> implements ValueHolder<T> {

    private final WObject<T> object;

    private Consumer<ObjectChangeEvent<T>> listener;

    public WObjectValueHolder(WObject<T> object) {
        this.object = object;
    }

    @Override
    public void setChangeListener(Consumer<T> changeListener) {
        assert listener == null : "listener already set";
        // The wrapper is stored because offChanged must receive the same instance; setting twice
        // without clearing trips the assertion when assertions are enabled.
        this.listener = e -> changeListener.accept(e.newValue());
        this.object.onChanged(listener);
    }

    @Override
    public void clearChangeListener() {
        assert listener != null : "No listener set yet";
        this.object.offChanged(listener);
        listener = null;
    }

    @Override
    public void setValue(T value) {
        // A null value is refused when assertions are enabled, so unmap functions used here must
        // return a value.
        assert value != null : "null not allowed for WObjects";
        object.set(value);
    }
}
