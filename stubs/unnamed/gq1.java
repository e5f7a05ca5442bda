package unnamed;

/** Stand-in for a renamed class of Kotlin's failure helpers (error, check, require) as the decompiled code calls them. */
public final class gq1 {
    private gq1() {
    }

    /** Kotlin's error/check: throws IllegalStateException with the message. */
    public static void t(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message followed by the value. */
    public static void s(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** Kotlin's require: throws IllegalArgumentException with the message. */
    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An outlined throw of IllegalStateException with no message (an unhandled case). */
    public static void k() {
        throw new IllegalStateException();
    }
}
