package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for Glide's TransformationUtils lock: all drawing into pooled bitmaps goes through it. */
public final class CanvasLocks {
    public static final Lock DRAW_LOCK = new ReentrantLock();

    private CanvasLocks() {
    }
}
