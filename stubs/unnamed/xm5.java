package unnamed;

import android.util.ArrayMap;

/** Stand-in for CameraX's TagBundle: the tags (key to value) that travel with a capture request. */
public final class xm5 {
    /** The empty bundle. */
    public static final xm5 b = new xm5(new ArrayMap());

    /** The tags by key. */
    public final ArrayMap a;

    public xm5(ArrayMap tags) {
        this.a = tags;
    }
}
