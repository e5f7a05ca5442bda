package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Shared failure helpers for a when/switch that matched no branch. */
public final class LogUtils {
    private LogUtils() {
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void log() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void logError() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws IllegalArgumentException with the message followed by the value. */
    public static void raise(int capacity, String message, Object value) {
        throw new IllegalArgumentException(new StringBuilder(capacity).append(message).append(value).toString());
    }
}
