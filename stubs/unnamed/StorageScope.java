package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the store a DataCache reads (an outside library's path-scoped storage): the values
 * held under concrete path keys; DEFAULT holds none.
 */
public final class StorageScope {
    public static final StorageScope DEFAULT = new StorageScope();

    public final Map<PathKey, Object> values = new LinkedHashMap<>();
}
