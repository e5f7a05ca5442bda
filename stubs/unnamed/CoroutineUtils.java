package unnamed;

/** Stand-in for a precondition helper: checkState throws with the message when the condition is false. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
