package unnamed;

/** Shared failure helper: a failed requirement throws IllegalArgumentException with its message. */
public final class Requirements {
    private Requirements() {
    }

    /** Throws IllegalArgumentException with the message (a failed Kotlin require). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
