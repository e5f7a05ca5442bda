package unnamed;

/** Stand-in for Compose UI's Color value-class equality (Color.equals-impl0) on packed color longs. */
public final class ColorEquality {
    private ColorEquality() {
    }

    /** Whether the two packed colors are the same color. */
    public static boolean same(long first, long second) {
        return first == second;
    }
}
