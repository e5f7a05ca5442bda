package unnamed;

/** Stand-in for the marker a composition trace records for a group without an object key. */
public final class EmptyKey {
    public static final EmptyKey INSTANCE = new EmptyKey();

    private EmptyKey() {
    }
}
