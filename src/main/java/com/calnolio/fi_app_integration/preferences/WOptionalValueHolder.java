/*
 * Adapts a WOptional to ValueHolder, so that an empty optional is read and written as null and at
 * most one change listener is held at a time.
 */
package com.calnolio.fi_app_integration.preferences;

import com.calnolio.base.collection.solo.OptionalChangeEvent;
import com.calnolio.base.collection.solo.WOptional;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import java.util.function.Consumer;

@EnhancedBySuperJava
public final class WOptionalValueHolder<T> implements ValueHolder<T> {

    private final WOptional<T> optional;

    private Consumer<OptionalChangeEvent<T>> listener;

    public WOptionalValueHolder(WOptional<T> optional) {
        this.optional = optional;
    }

    @Override
    public void setChangeListener(Consumer<T> changeListener) {
        assert listener == null : "listener already set";
        // An empty optional reaches the listener as null, which the map function given at
        // registration must accept.
        this.listener = e -> changeListener.accept(e.newValueOrNull());
        this.optional.onChanged(listener);
    }

    @Override
    public void clearChangeListener() {
        assert listener != null : "No listener set yet";
        this.optional.offChanged(listener);
        listener = null;
    }

    @Override
    public void setValue(T value) {
        // Unlike the other holders, null is passed on here and not refused.
        optional.set(value);
    }
}
