package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for CameraX camera-pipe's request to open camera cameraId; cancel drops it. */
public abstract class CameraOpenRequest {
    public final String cameraId;

    public CameraOpenRequest(String cameraId) {
        this.cameraId = cameraId;
    }

    public abstract void cancel(CancellationException cause);
}
