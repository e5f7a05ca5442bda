package unnamed;

/** Stand-in for Compose runtime's SnapshotMutationPolicy: STRUCTURAL treats equal values as the same. */
public final class EqualityPolicy {
    public static final EqualityPolicy STRUCTURAL = new EqualityPolicy();

    private EqualityPolicy() {
    }
}
