package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose UI's SemanticsConfiguration: its properties (a), by key. */
public final class qz4 {
    public final Props a = new Props();

    /** The property map; c tells whether a key is set. */
    public static final class Props {
        public final Map<Object, Object> values = new HashMap<>();

        public boolean c(Object key) {
            return values.containsKey(key);
        }
    }
}
