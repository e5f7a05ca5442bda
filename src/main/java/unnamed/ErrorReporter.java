package unnamed;

/** Throws for a broken precondition, with its message. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Throws IllegalStateException with the message. */
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
