// Stand-in for the maker's framework type com.calnolio.base.collection.solo.WDouble.
package com.calnolio.base.collection.solo;

/**
 * A writable double value, such as the value of a number input.
 */
public final class WDouble {

    private final double value;

    private WDouble(double value) {
        this.value = value;
    }

    public static WDouble of(double value) {
        return new WDouble(value);
    }
}
