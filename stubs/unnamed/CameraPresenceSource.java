package unnamed;

import java.util.List;

/**
 * Stand-in for camera-pipe's camera presence source (MultiStepCoroutine kind 12): the camera
 * manager it lists cameras with, and the last list (or error) it published.
 */
public final class CameraPresenceSource {
    public final Object cameraManager;
    public Exception lastError;
    public List<?> cameras;

    public CameraPresenceSource(Object cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** Keeps the refreshed list, or the error the refresh ended with. */
    public synchronized void publish(Exception error, List<?> cameras) {
        this.lastError = error;
        if (cameras != null) {
            this.cameras = cameras;
        }
    }
}
