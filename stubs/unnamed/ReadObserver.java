package unnamed;

/** Stand-in for Compose runtime's SnapshotStateObserver as its read observer sees it: its lock and the scope being observed. */
public final class ReadObserver {
    public final Object lock = new Object();
    public ObservedScope currentScope;
}
