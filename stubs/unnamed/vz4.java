package unnamed;

import android.os.Looper;

/** Stand-in for CameraX's Threads.checkMainThread under its renamed name (vz4.i). */
public final class vz4 {
    private vz4() {
    }

    public static void i() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
