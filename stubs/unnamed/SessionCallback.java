package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for CameraX's capture-session state callbacks: a camera2 session StateCallback. */
public abstract class SessionCallback extends CameraCaptureSession.StateCallback {
}
