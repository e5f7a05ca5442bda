package unnamed;

/** Stand-in for androidx.window's WindowInfoTrackerImpl: the window backend its layout flows register listeners with. */
public final class LayoutTracker {
    public final WindowLayoutBase backend;

    public LayoutTracker(WindowLayoutBase backend) {
        this.backend = backend;
    }
}
