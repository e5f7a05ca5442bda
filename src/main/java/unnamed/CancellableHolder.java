package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds a pending task and whether it was cancelled (set first, so a task stored later sees it). */
public final class CancellableHolder {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public PendingTask task;
}
