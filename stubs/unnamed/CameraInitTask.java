package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the camera provider's step that initializes the CameraX core (kind 6). */
public final class CameraInitTask {
    public final CameraXInstance cameraX;
    public final byte kind;

    public CameraInitTask(CameraXInstance cameraX, byte kind) {
        this.cameraX = cameraX;
        this.kind = kind;
    }

    public ListenableFuture start() {
        return this.cameraX.initialize();
    }
}
