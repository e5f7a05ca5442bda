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
}
