package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Guava's RegularImmutableMap: the map an ImmutableMap.Builder (MapBuilder) builds, entries in insertion order. */
public final class BuiltMap extends ImmutableMap {
    private final LinkedHashMap<Object, Object> map;

    /** The map of entries; a later entry for the same key replaces the earlier value where it stood. */
    public BuiltMap(List<Map.Entry> entries) {
        map = new LinkedHashMap<>();
        for (Map.Entry entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Object get(Object key) {
        return key == null ? null : map.get(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public MapSetView createEntrySet() {
        List<Object> entries = new ArrayList<>();
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), entry.getValue()));
        }
        return MapSetView.construct(entries.size(), entries.toArray());
    }

    @Override
    public MapSetView createKeySet() {
        Object[] keys = map.keySet().toArray();
        return MapSetView.construct(keys.length, keys);
    }

    @Override
    public ValuesView createValues() {
        return new ValuesView(map.values().toArray());
    }
}
