package unnamed;

/** Shared assertion failures (Kotlin's check/error and a few fixed-message throws). */
public final class Assertions {
    private Assertions() {
    }

    /** Throws IllegalStateException with the message (a failed check). */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message (Kotlin's error). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message followed by the value. */
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** Throws IllegalStateException with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message (a failed precondition). */
    public static void preconditionFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws NullPointerException with the message (a required value was null). */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
