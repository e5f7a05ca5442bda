package unnamed;

/** Stand-in for a library's inline-class error helpers (Compose's throwIllegalStateException): throws the error. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
