package unnamed;

/** Helpers shared by the queue and dispatcher code: argument checks and identity strings. */
public abstract class QueueHelper {
    /** Throws when a parallelism or count is negative. */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Expected a non-negative value, but got " + value);
        }
    }

    /** The object's identity hash code in hex, as toString methods show it. */
    public static String identityHashHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
