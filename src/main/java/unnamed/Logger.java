package unnamed;

import android.util.Log;

/** Log lines under a tag (Android's log). */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** A warning with its cause, under this logger's own tag. */
    public static void warn(String message, Throwable error) {
        Log.w("Logger", message, error);
    }
}
