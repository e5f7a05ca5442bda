package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for one observed scope of Compose runtime's SnapshotStateObserver: the scope key, the
 * current read token, the values read in it (with the token of the last read) and the map from
 * scope keys to those values.
 */
public final class ObservedScope {
    public Object scope;
    public int token;
    public ValueIndexMap readValues;
    public final Map<Object, ValueIndexMap> scopeMap = new HashMap<>();

    /** Records that value was read in scope during the read with this token. */
    public void recordRead(Object value, int token, Object scope, ValueIndexMap readValues) {
        readValues.put(value, token);
    }
}
