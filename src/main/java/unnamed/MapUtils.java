package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** Shared map helpers (Kotlin's mapOf, hashMapOf, getValue, toMap and mapCapacity as statics). */
public final class MapUtils {
    private MapUtils() {
    }

    /** An insertion-ordered map of the pairs (a later pair replaces an earlier one with the same key). */
    public static Map<Object, Object> mapOf(Pair2... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A hash map of the pairs. */
    public static HashMap<Object, Object> hashMapOf(Pair2... pairs) {
        HashMap<Object, Object> map = new HashMap<>(mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A new insertion-ordered copy of the map. */
    public static Map<Object, Object> toMap(Map<?, ?> map) {
        return new LinkedHashMap<>(map);
    }

    /** The value for the key; NoSuchElementException when the map has no such key. */
    public static Object lookup(Object key, Map<?, ?> map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** The initial capacity of a hash map meant to hold the count of entries without resizing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** As mapCapacity. */
    public static int capacity(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** As mapCapacity. */
    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }
}
