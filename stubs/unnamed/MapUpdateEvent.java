package unnamed;

import java.util.Map;

/** Stand-in for a renamed library's queued event carrying a new value and its extras. */
public class MapUpdateEvent implements MessageEvent {
    public final Object value;
    public final Map extras;

    public MapUpdateEvent(Object value, Map extras) {
        this.value = value;
        this.extras = extras;
    }
}
