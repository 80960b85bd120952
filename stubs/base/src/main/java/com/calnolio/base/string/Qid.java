// Stand-in for the maker's framework type com.calnolio.base.string.Qid.
package com.calnolio.base.string;

/**
 * A qualified id, such as an element's id or a preference key; equal when the text is equal.
 */
public final class Qid {

    private final String value;

    private Qid(String value) {
        this.value = value;
    }

    public static Qid of(String value) {
        return new Qid(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Qid && value.equals(((Qid) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
