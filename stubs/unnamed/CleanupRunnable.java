package unnamed;

/** Stand-in for library cleanup runnables merged by kind (13: tells a ReleaseListener the track is released). */
public final class CleanupRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public CleanupRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ReleaseListener) target).onReleased();
    }
}
