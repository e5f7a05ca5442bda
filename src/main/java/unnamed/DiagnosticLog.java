package unnamed;

import android.util.Log;

/** Warnings from the media helpers that have no tag of their own. */
public final class DiagnosticLog {
    private static final String TAG = "CodecHelper";

    private DiagnosticLog() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
