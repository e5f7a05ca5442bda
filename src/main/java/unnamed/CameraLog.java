package unnamed;

import android.util.Log;

/** The camera code's tagged logging (android.util.Log). */
public final class CameraLog {
    private static final String TAG = "CXCP";

    private CameraLog() {
    }

    /** Logs a debug message under the tag. */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs a warning under the tag. */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs a warning about the object's state: prefix, the object, suffix. */
    public static void logState(Object subject, String prefix, String suffix) {
        Log.w(TAG, prefix + subject + suffix);
    }
}
