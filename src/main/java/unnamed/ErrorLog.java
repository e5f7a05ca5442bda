package unnamed;

import android.util.Log;

/** Where the app reports errors and warnings that it handles and goes on from: the Android log. */
public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    private ErrorLog() {
    }

    /** Logs a message about something the app can't do and skips. */
    public static void log(String message) {
        Log.w(TAG, message);
    }

    /** Logs an exception that was caught and handled. */
    public static void report(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    /** As report. */
    public static void handle(Throwable error) {
        report(error);
    }
}
