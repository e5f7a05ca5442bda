package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for CameraX's camera2 capture-callback wrapper: holds the session capture callback that results are handed to. */
public final class CaptureCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
