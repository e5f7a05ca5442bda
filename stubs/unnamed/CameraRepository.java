package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX's CameraRepository: the cameras by id. */
public final class CameraRepository {
    public final Map<String, CameraHandle> cameras = new HashMap<>();

    /** The camera with this id, as the caller's camera type. */
    @SuppressWarnings("unchecked")
    public <T extends CameraHandle> T getCamera(String cameraId) {
        T camera = (T) cameras.get(cameraId);
        if (camera == null) {
            throw new IllegalArgumentException("Invalid camera: " + cameraId);
        }
        return camera;
    }
}
