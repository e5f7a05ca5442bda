package unnamed;

/** Shared failure helpers: a failed require throws IllegalArgumentException with its message. */
public final class Logger5 {
    private Logger5() {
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
