package unnamed;

import android.os.Build;
import androidx.media3.common.C;

/** Stand-in for Media3's Util under its renamed name (f56): a the device name read at class load, Y(ms) milliseconds to microseconds. */
public final class f56 {
    public static final String a = Build.DEVICE;

    private f56() {
    }

    public static long Y(long timeMs) {
        return timeMs == C.TIME_UNSET ? C.TIME_UNSET : timeMs * 1000;
    }
}
