// Stand-in for the maker's framework type com.calnolio.base.collection.map.RMap.
package com.calnolio.base.collection.map;

/**
 * A map that can be read; it iterates its entries in insertion order.
 */
public interface RMap<K, V> extends Iterable<RMap.Entry<K, V>> {

    record Entry<K, V>(K key, V value) {

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    int size();

    V getOrNull(K key);

    boolean containsKey(K key);
}
