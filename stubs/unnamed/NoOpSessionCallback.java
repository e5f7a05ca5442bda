package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for CameraX's no-op session state callback. */
public final class NoOpSessionCallback extends SessionCallback {
    @Override
    public void onConfigured(CameraCaptureSession session) {
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}
