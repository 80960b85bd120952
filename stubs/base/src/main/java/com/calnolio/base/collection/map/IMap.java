// Stand-in for the maker's framework type com.calnolio.base.collection.map.IMap.
package com.calnolio.base.collection.map;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable map with value equality.
 */
public final class IMap<K, V> extends MapBase<K, V> implements Beamable {

    @SuppressWarnings("rawtypes")
    public static final BeamInfo<IMap> BEAM_INFO = BeamInfo.of(IMap.class, 1, 2);

    private IMap(Map<K, V> entries) {
        super(Collections.unmodifiableMap(entries));
    }

    public static <K, V> IMap<K, V> of() {
        return new IMap<>(new LinkedHashMap<>());
    }

    public static <K, V> IMap<K, V> of(K key, V value) {
        Map<K, V> entries = new LinkedHashMap<>();
        entries.put(key, value);
        return new IMap<>(entries);
    }

    public static <K, V> IMap<K, V> copyOf(RMap<K, V> map) {
        Map<K, V> entries = new LinkedHashMap<>();
        map.forEach(e -> entries.put(e.key(), e.value()));
        return new IMap<>(entries);
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IMap && entries.equals(((IMap<?, ?>) o).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
