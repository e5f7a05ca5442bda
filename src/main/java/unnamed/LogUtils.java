package unnamed;

import android.util.Log;
import kotlin.NoWhenBranchMatchedException;

/** Shared failure helpers for a when/switch that matched no branch, and two plain log calls. */
public final class LogUtils {
    private static final String TAG = "LogUtils";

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

    /** Logs that a value matched no branch; the caller goes on. */
    public static void log() {
        Log.w(TAG, "No branch matched");
    }

    /** Logs that a value matched no branch as an error; the caller goes on. */
    public static void logError() {
        Log.e(TAG, "No branch matched");
    }

    /** Throws IllegalArgumentException with the message followed by the value. */
    public static void raise(int capacity, String message, Object value) {
        throw new IllegalArgumentException(new StringBuilder(capacity).append(message).append(value).toString());
    }
}
