package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Guava's RegularImmutableMap.create (renamed ml4.j): a map of n key/value pairs laid out in turn. */
public final class ml4 {
    private ml4() {
    }

    public static Map<Object, Object> j(int n, Object[] keysAndValues, Object builder) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
