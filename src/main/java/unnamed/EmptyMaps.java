package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty read-only map (Kotlin's EmptyMap). */
public final class EmptyMaps {
    public static final Map<Object, Object> EMPTY = Collections.emptyMap();

    private EmptyMaps() {
    }
}
