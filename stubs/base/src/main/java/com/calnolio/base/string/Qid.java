// Stand-in for the maker's framework type com.calnolio.base.string.Qid.
package com.calnolio.base.string;

/**
 * A qualified id, such as an element's id or a preference key; equal when the text is equal.
 */
public record Qid(String value) {

    public static Qid of(String value) {
        return new Qid(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
