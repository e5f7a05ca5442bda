package unnamed;

import android.content.Context;

/** Stand-in for CameraX's Api34Impl: the calls that need Android 14. */
public final class Api34Impl {
    private Api34Impl() {
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }
}
