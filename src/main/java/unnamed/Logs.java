package unnamed;

/** Shared state failures with fixed message shapes. */
public final class Logs {
    private Logs() {
    }

    /** Throws IllegalStateException with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with prefix + value + suffix as its message. */
    public static void errorFor(String value, String prefix, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
