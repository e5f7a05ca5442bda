package unnamed;

/** Shared state failures: each throws IllegalStateException with the message. */
public final class StateErrors {
    private StateErrors() {
    }

    /** Throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
