package unnamed;

/** Stand-in for Compose runtime's error helper: fail throws IllegalStateException. */
public final class CompositionErrors {
    private CompositionErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
