package unnamed;

/** Shared failure helpers: a failed require throws IllegalArgumentException with its message. */
public final class Logger5 {
    /** Compose runtime's MainThreadId: the id of the main (UI) thread, or -1 where there is no main looper. */
    public static final long mainThreadId = mainThreadId();

    private Logger5() {
    }

    @SuppressWarnings("deprecation")
    private static long mainThreadId() {
        try {
            android.os.Looper looper = android.os.Looper.getMainLooper();
            return looper != null ? looper.getThread().getId() : -1L;
        } catch (RuntimeException e) {
            return -1L;
        }
    }

    /** Throws IllegalArgumentException with the message (a failed Kotlin require). */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The same as require: throws IllegalArgumentException with the message. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
