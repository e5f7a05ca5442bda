package unnamed;

import android.net.Uri;

/**
 * Stand-in for the file_picker plugin's posted answers of a save (MultiStepCoroutine kind 8): kind
 * 22 reports the saved URI, kind 23 the failure.
 */
public final class MainThreadTask implements Runnable {
    public final PickResultCallback callback;
    public final Object value;
    public final byte kind;

    public MainThreadTask(PickResultCallback callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 22) {
            callback.success(value == null ? null : ((Uri) value).toString());
        } else {
            callback.error("save_failed", ((Exception) value).getMessage());
        }
    }
}
