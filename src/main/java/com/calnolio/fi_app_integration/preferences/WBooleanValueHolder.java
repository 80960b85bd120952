/*
 * Adapts a WBoolean to ValueHolder, holding at most one change listener at a time and passing each
 * new value on as a Boolean.
 */
package com.calnolio.fi_app_integration.preferences;

import com.calnolio.base.collection.solo.BooleanChangeEvent;
import com.calnolio.base.collection.solo.WBoolean;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import java.util.function.Consumer;

@EnhancedBySuperJava
public final class WBooleanValueHolder implements ValueHolder<Boolean> {

    private final WBoolean value;

    private Consumer<BooleanChangeEvent> listener;

    public WBooleanValueHolder(WBoolean value) {
        this.value = value;
    }

    @Override
    public void setChangeListener(Consumer<Boolean> changeListener) {
        // The wrapping lambda is kept so the same instance can be removed by offChanged; setting
        // twice without clearing trips the assertion when assertions are enabled.
        assert listener == null : "listener already set";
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
    public void setValue(Boolean value) {
        // A null value is refused when assertions are enabled, since the holder keeps a plain
        // boolean.
        assert value != null : "null not allowed for WBoolean";
        this.value.set(value);
    }
}
