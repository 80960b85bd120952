// Stand-in for the maker's framework type com.calnolio.base.collection.solo.WBoolean.
package com.calnolio.base.collection.solo;

/**
 * A writable boolean value; a change notifies its listeners.
 */
public final class WBoolean extends Solo<Boolean, BooleanChangeEvent> implements RBoolean {

    private WBoolean(boolean value) {
        super(value);
    }

    public static WBoolean of(boolean value) {
        return new WBoolean(value);
    }

    @Override
    BooleanChangeEvent event(Boolean newValue) {
        return new BooleanChangeEvent(newValue);
    }

    @Override
    public boolean isTrue() {
        return value();
    }

    public void set(boolean value) {
        change(value);
    }
}
