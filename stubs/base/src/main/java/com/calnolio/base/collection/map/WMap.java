// Stand-in for the maker's framework type com.calnolio.base.collection.map.WMap.
package com.calnolio.base.collection.map;

import com.calnolio.base.collection.list.IList;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

import java.util.Comparator;
import java.util.LinkedHashMap;

/**
 * Writable map.
 */
public final class WMap<K, V> extends MapBase<K, V> implements Beamable {

    @SuppressWarnings("rawtypes")
    public static final BeamInfo<WMap> BEAM_INFO = BeamInfo.of(WMap.class, 1, 3);

    private WMap() {
        super(new LinkedHashMap<>());
    }

    public static <K, V> WMap<K, V> of() {
        return new WMap<>();
    }

    public void inject(K key, V value) {
        entries.put(key, value);
    }

    /** Removes the key. */
    public void absent(K key) {
        entries.remove(key);
    }

    @SuppressWarnings("unchecked")
    public IList<Entry<K, V>> sorted(Comparator<? super Entry<K, V>> comparator) {
        return IList.of(entries.entrySet().stream().map(e -> new Entry<>(e.getKey(), e.getValue())).sorted(comparator).toArray(Entry[]::new));
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
