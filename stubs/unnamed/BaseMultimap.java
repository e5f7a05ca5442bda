package unnamed;

import java.util.Map;
import java.util.Set;

/** Stand-in for Guava's AbstractMultimap: keeps the map and key-set views that subclasses create, made once on first use. */
public abstract class BaseMultimap {
    private transient Map asMap;
    private transient Set keySet;

    protected BaseMultimap(int flags) {
    }

    public abstract Map createAsMap();

    public abstract Set createKeySet();

    /** A map from each key to its collection of values. */
    public Map asMap() {
        Map result = asMap;
        return result == null ? (asMap = createAsMap()) : result;
    }

    /** The keys that have at least one value. */
    public Set keySet() {
        Set result = keySet;
        return result == null ? (keySet = createKeySet()) : result;
    }
}
