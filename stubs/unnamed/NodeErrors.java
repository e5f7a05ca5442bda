package unnamed;

/** Stand-in for Compose UI's internal error helper: fail throws IllegalStateException. */
public final class NodeErrors {
    private NodeErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
