package unnamed;

/** Stand-in for a Compose value class that wraps one int kind. */
public final class IntKind {
    public final int value;

    public IntKind(int value) {
        this.value = value;
    }
}
