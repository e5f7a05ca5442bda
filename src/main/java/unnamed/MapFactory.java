package unnamed;

import java.util.LinkedHashMap;

/** Shared map factory (Kotlin's linkedMapOf). */
public final class MapFactory {
    private MapFactory() {
    }

    /** An insertion-ordered map of the pairs. */
    public static LinkedHashMap<Object, Object> linkedMapOf(Pair2... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(MapUtils.mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A new map builder (Kotlin's buildMap). */
    public static kotlin.collections.builders.MapBuilder newBuilder() {
        return new kotlin.collections.builders.MapBuilder();
    }
}
