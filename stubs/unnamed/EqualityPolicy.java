package unnamed;

/** Stand-in for Compose runtime's SnapshotMutationPolicy: STRUCTURAL treats equal values as the same. */
public final class EqualityPolicy {
    public static final EqualityPolicy STRUCTURAL = new EqualityPolicy();

    private EqualityPolicy() {
    }

    /** Whether a and b count as the same value under this policy. */
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
