package unnamed;

import android.hardware.camera2.CameraManager;

/** Stand-in for camera-pipe's holder of a camera2 CameraManager. */
public final class CameraManagerHolder {
    public final CameraManager manager;

    public CameraManagerHolder(CameraManager manager) {
        this.manager = manager;
    }
}
