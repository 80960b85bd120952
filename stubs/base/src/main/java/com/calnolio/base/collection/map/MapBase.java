// Stand-in for the maker's framework: the reading part shared by IMap and WMap.
package com.calnolio.base.collection.map;

import java.util.Iterator;
import java.util.Map;

abstract class MapBase<K, V> implements RMap<K, V> {

    final Map<K, V> entries;

    MapBase(Map<K, V> entries) {
        this.entries = entries;
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public V getOrNull(K key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(K key) {
        return entries.containsKey(key);
    }

    @Override
    public Iterator<Entry<K, V>> iterator() {
        return entries.entrySet().stream().map(e -> new Entry<>(e.getKey(), e.getValue())).iterator();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
