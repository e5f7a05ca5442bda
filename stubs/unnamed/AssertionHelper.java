package unnamed;

/** Stand-in for Guava's internal assertion failure: a broken invariant is an AssertionError. */
public final class AssertionHelper {
    private AssertionHelper() {
    }

    public static void fail(String message) {
        throw new AssertionError(message);
    }
}
