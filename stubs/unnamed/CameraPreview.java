package unnamed;

import android.hardware.Camera;

/**
 * Stand-in for zxing-android-embedded's CameraManager, whose fields are private in the library: the
 * open camera (or null), whether its preview is running, and the shared one-shot preview callback.
 */
public final class CameraPreview {
    public Camera camera;
    public boolean isPreviewing;
    public final OneShotCallback oneShot = new OneShotCallback();
}
