package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a DataCache entry (an outside library's storage node): the store's values whose
 * keys the path's key covers, at most limit of them, in the store's order.
 */
public final class PathEntry2 {
    public final ScopedPath path;
    public final Map<PathKey, Object> children = new LinkedHashMap<>();

    public PathEntry2(ScopedPath path, int limit) {
        this.path = path;
        for (Map.Entry<PathKey, Object> entry : path.scope.values.entrySet()) {
            if (children.size() < limit && path.key.covers(entry.getKey())) {
                children.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
