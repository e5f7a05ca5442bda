package unnamed;

/** Shared failure helpers that throw the exception their name says. */
public final class Errors {
    private Errors() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with the message. */
    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws NoSuchElementException with the message. */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** Throws UnsupportedOperationException. */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
