package unnamed;

/** Stand-in for Compose runtime's Snapshot.Companion.current: this stand-in keeps one global snapshot. */
public final class SnapshotRegistry {
    public static final SnapshotHandle current = new SnapshotHandle();

    private SnapshotRegistry() {
    }
}
