package unnamed;

import android.hardware.camera2.CameraManager;

/** Stand-in for camera-pipe's handle of one camera device through one CameraManager. */
public final class CameraDeviceHandle {
    public final CameraManager manager;
    public final String cameraId;

    public CameraDeviceHandle(CameraManager manager, String cameraId) {
        this.manager = manager;
        this.cameraId = cameraId;
    }
}
