// Stand-in for the maker's framework type com.calnolio.base.collection.solo.WInt.
package com.calnolio.base.collection.solo;

/**
 * A writable int value; a change notifies its listeners.
 */
public final class WInt extends Solo<Integer, IntChangeEvent> implements RInt {

    private WInt(int value) {
        super(value);
    }

    public static WInt of(int value) {
        return new WInt(value);
    }

    @Override
    IntChangeEvent event(Integer newValue) {
        return new IntChangeEvent(newValue);
    }

    @Override
    public int get() {
        return value();
    }

    public void set(int value) {
        change(value);
    }
}
