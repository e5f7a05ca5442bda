package unnamed;

/** Work a SurfaceBinder has posted to its handler and not run yet: runs the action it was given. */
public final class PendingRunnable implements Runnable {
    public final Runnable action;

    public PendingRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
