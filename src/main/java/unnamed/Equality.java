package unnamed;

/** Null-safe equality under another name; it is Preconditions2.areEqual. */
public final class Equality {
    private Equality() {
    }

    /** Null-safe equality, as Preconditions2.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return Preconditions2.areEqual(first, second);
    }
}
