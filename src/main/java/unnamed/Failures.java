package unnamed;

/** Throw helpers for failed requirements and states that cannot be reached; none of them returns. */
public final class Failures {
    private Failures() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException whose message is the prefix followed by the value. */
    public static void illegalState(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** Marks a point that code before it never lets execution reach; throws if it is reached. */
    public static void unreachable() {
        throw new IllegalStateException();
    }
}
