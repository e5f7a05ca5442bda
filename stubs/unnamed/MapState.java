package unnamed;

import java.util.Map;

/** Stand-in for Compose's saveable state restored from a saved map of values. */
public final class MapState {
    public final Map values;

    public MapState(Map values) {
        this.values = values;
    }
}
