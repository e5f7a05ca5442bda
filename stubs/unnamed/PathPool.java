package unnamed;

import java.util.ArrayDeque;

/** Stand-in for Compose UI's Path() factory with a pool of released paths, and its inline-class argument check (fail). */
public final class PathPool {
    private static final ArrayDeque<ClipPath> FREE = new ArrayDeque<>();

    private PathPool() {
    }

    /** An empty path: a released one when there is one, else a new one. */
    public static synchronized ClipPath obtain() {
        ClipPath path = FREE.poll();
        return path != null ? path : new ClipPath();
    }

    static synchronized void recycle(ClipPath path) {
        FREE.push(path);
    }

    /** Compose's throwIllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
