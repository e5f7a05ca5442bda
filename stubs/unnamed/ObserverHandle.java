package unnamed;

/** Stand-in for Compose's ObserverHandle; kind 23 unregisters an apply observer from SnapshotGlobals. */
public final class ObserverHandle {
    public final Object observer;
    public final byte kind;

    public ObserverHandle(Object observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    /**
     * Every kind is handled as kind 23 here.
     */
    public void dispose() {
        synchronized (SnapshotGlobals.lock) {
            java.util.List<Object> remaining = new java.util.ArrayList<>(SnapshotGlobals.applyObservers);
            remaining.remove(observer);
            SnapshotGlobals.applyObservers = remaining;
        }
    }
}
