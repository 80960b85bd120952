// Stand-in for the maker's framework type com.calnolio.base.collection.list.IByteList.
package com.calnolio.base.collection.list;

import java.util.Arrays;

/**
 * Immutable list of bytes with value equality.
 */
public final class IByteList {

    private final byte[] bytes;

    private IByteList(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static IByteList of(byte... bytes) {
        return new IByteList(bytes);
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IByteList && Arrays.equals(bytes, ((IByteList) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return Arrays.toString(bytes);
    }
}
