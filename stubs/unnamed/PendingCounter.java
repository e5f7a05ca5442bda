package unnamed;

/**
 * Stand-in for a renamed library counter of pending releases: each release counts down under the
 * lock; at zero onAllReleased finishes it, and a count below zero is recorded as a failure.
 */
public final class PendingCounter {
    public final Object lock = new Object();
    public long pendingCount;
    public boolean finished;
    public Throwable failure;
    /** Run once every pending release is in. */
    public Runnable onReleased;

    public PendingCounter(long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void onAllReleased() {
        finished = true;
        if (onReleased != null) {
            onReleased.run();
        }
    }
}
