package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's DeviceQuirks: the device quirks in force, looked up by class (null when a
 * quirk doesn't apply). None are loaded here; INSTANCE and quirks name the same registry.
 */
public final class QuirkRegistry {
    public static final QuirkRegistry INSTANCE = new QuirkRegistry();
    public static final QuirkRegistry quirks = INSTANCE;

    public final List<Object> loaded = new ArrayList<>();

    public <T> T get(Class<T> quirkClass) {
        for (Object quirk : loaded) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }

    /** The same lookup under the name some callers use. */
    public <T> T find(Class<T> quirkClass) {
        return get(quirkClass);
    }
}
