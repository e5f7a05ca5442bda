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

    /** As a message listener of the RTSP client: b the pending result, c the client. */
    public Object b;
    public Object c;
    /** The last response the listener was given. */
    public Object lastResponse;

    /** Takes a DESCRIBE response. */
    public void A(Object response) {
        lastResponse = response;
    }

    /** Takes a PAUSE response: the last response no longer applies. */
    public void B() {
        lastResponse = null;
    }
}
