package unnamed;

import android.util.Log;

/** Shared tagged logging (android.util.Log) with the minimum level the callers read before building a message. */
public final class Logger4 {
    /** The lowest android.util.Log priority that is logged. */
    public static int level = Log.DEBUG;
    /** The lowest android.util.Log priority that is logged, under the other name callers read. */
    public static int logLevel = Log.DEBUG;

    private Logger4() {
    }

    /** Logs a debug message under the tag. */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs an info message under the tag. */
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    /** Logs a warning under the tag. */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs an error under the tag. */
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** Logs an error and its throwable under the tag. */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Logs a warning under the tag. */
    public static void log(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs an info message under the renderer's tag. */
    public static void info(String message) {
        Log.i("ProVideoEditor-Renderer", message);
    }

    /** Whether messages of this android.util.Log priority are logged (at or above level). */
    public static boolean isLoggable(int priority) {
        return priority >= level;
    }

    /** Logs the message, and the error's stack trace when there is one, at the priority under the tag. */
    public static void log(String tag, String message, Throwable error, int priority) {
        Log.println(priority, tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }
}
