package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX's CameraRepository: the cameras by id. */
public final class CameraRepository {
    public final Map<String, za0> cameras = new HashMap<>();

    public za0 getCamera(String cameraId) {
        za0 camera = cameras.get(cameraId);
        if (camera == null) {
            throw new IllegalArgumentException("Invalid camera: " + cameraId);
        }
        return camera;
    }
}
