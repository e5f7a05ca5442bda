package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a CameraX capture config entry: options read by key with a default. */
public class ConfigEntry {
    public static final Object QUALITY_KEY = "camerax.core.captureConfig.jpegQuality";
    public static final Object ROTATION_KEY = "camerax.core.captureConfig.rotation";
    public final Options options = new Options();

    /** The entry's options by key. */
    public static final class Options {
        public final Map<Object, Object> values = new HashMap<>();

        public Object get(Object key, Object defaultValue) {
            return values.containsKey(key) ? values.get(key) : defaultValue;
        }
    }
}
