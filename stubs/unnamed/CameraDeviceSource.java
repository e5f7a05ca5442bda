package unnamed;

/** Stand-in for camera-pipe's opener of a camera device by id (MultiStepCoroutine kind 5). */
public interface CameraDeviceSource {
    Object open(String cameraId);
}
