package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose runtime's CompositionLocalMap: the values provided for composition locals. */
public final class CompositionLocalMap implements LocalValueMap, LocalMap {
    public final Map<Object, Object> values = new HashMap<>();
}
