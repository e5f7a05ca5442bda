package unnamed;

import java.util.WeakHashMap;

/** Stand-in for Compose foundation-layout's per-view cache of WindowInsetsHolder; callers read it only to load the class. */
public final class WeakCaches {
    public static final WeakHashMap<Object, Object> cache = new WeakHashMap<>();

    private WeakCaches() {
    }
}
