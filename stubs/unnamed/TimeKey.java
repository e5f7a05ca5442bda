package unnamed;

/** Stand-in for Compose UI's PointerId value class functions (renamed TimeKey): an id packed in a long. */
public final class TimeKey {
    private TimeKey() {
    }

    /** PointerId equality: the packed values are equal. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** PointerId's toString. */
    public static String describe(long value) {
        return "PointerId(value=" + value + ")";
    }
}
