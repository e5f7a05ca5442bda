package unnamed;

import android.util.Log;

/** Log lines under a tag (Android's log). */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** A debug line under this logger's own tag. */
    public static void debug(String message) {
        Log.d("Logger", message);
    }

    /** A warning with its cause, under this logger's own tag. */
    public static void warn(String message, Throwable error) {
        Log.w("Logger", message, error);
    }
}
