package unnamed;

import android.util.Log;

/** Stand-in for CameraX's Logger under its renamed name (k06): F debug, h0 error with a cause. */
public final class k06 {
    private k06() {
    }

    public static void F(String tag, String message) {
        Log.d(tag, message);
    }

    public static void h0(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
