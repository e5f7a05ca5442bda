package unnamed;

import android.util.ArrayMap;

/** Stand-in for CameraX's MutableTagBundle: makes a tag bundle that starts empty and takes tags. */
public final class cl3 {
    private cl3() {
    }

    /** A new empty bundle over its own map. */
    public static xm5 a() {
        return new xm5(new ArrayMap());
    }
}
