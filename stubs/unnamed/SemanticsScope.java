package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Compose UI's SemanticsPropertyReceiver: the semantics properties set on one node, by key. */
public final class SemanticsScope {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void put(Object key, Object value) {
        values.put(key, value);
    }
}
