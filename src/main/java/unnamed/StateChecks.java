package unnamed;

/** Shared state failure: throws IllegalStateException with the message (a failed check). */
public final class StateChecks {
    private StateChecks() {
    }

    /** Throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
