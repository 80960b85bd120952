/*
 * Adapts a WInt to ValueHolder, holding at most one change listener at a time and passing each new
 * value on as an Integer.
 */
package com.calnolio.fi_app_integration.preferences;

import com.calnolio.base.collection.solo.IntChangeEvent;
import com.calnolio.base.collection.solo.WInt;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import java.util.function.Consumer;

@EnhancedBySuperJava
public final class WIntValueHolder implements ValueHolder<Integer> {

    private final WInt value;

    private Consumer<IntChangeEvent> listener;

    public WIntValueHolder(WInt value) {
        this.value = value;
    }

    @Override
    public void setChangeListener(Consumer<Integer> changeListener) {
        assert listener == null : "listener already set";
        // The wrapper is stored because offChanged needs the same instance; a second set without
        // clearing fails the assertion when assertions are on.
        this.listener = e -> changeListener.accept(e.newValue());
        this.value.onChanged(listener);
    }

    @Override
    public void clearChangeListener() {
        assert listener != null : "No listener set yet";
        this.value.offChanged(listener);
        listener = null;
    }

    @Override
    public void setValue(Integer value) {
        // With assertions enabled, null is rejected before it reaches the int holder.
        assert value != null : "null not allowed for WInt";
        this.value.set(value);
    }
}
