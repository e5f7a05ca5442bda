package unnamed;

/** Stand-in for a renamed Kotlin hashCode helper: one step of a generated hashCode, (acc + value) * multiplier. */
public final class uu0 {
    private uu0() {
    }

    public static int f(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
