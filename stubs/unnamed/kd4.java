package unnamed;

import android.util.Log;
import java.util.Locale;

/** Stand-in for ReLinker's ReLinkerInstance (renamed kd4): the native library loader's logging. */
public final class kd4 {
    /** Whether log messages are written. */
    public boolean logging;

    /** Logs the formatted message when logging is on. */
    public void w(String format, Object... args) {
        if (logging) {
            Log.d("ReLinker", String.format(Locale.US, format, args));
        }
    }
}
