package unnamed;

/** Stand-in for Compose's precondition helpers: throwIllegalArgument throws with the message. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
