package unnamed;

import android.os.Handler;

/**
 * Stand-in for zxing-android-embedded's CameraInstance (xa0 in the log tag), whose fields are
 * private in the library: whether the camera is open, the handler its camera work is posted to,
 * and the camera manager that holds the open camera.
 */
public final class ScannerCamera {
    public volatile boolean opened;
    public final Handler handler;
    public final CameraPreview preview;

    public ScannerCamera(Handler handler, CameraPreview preview) {
        this.handler = handler;
        this.preview = preview;
    }
}
