package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection's MutableIntObjectMap as the trace code reads it. */
public final class IntKeyMap {
    public final HashMap<Integer, Object> values = new HashMap<>();

    public Object get(int key) {
        return values.get(key);
    }
}
