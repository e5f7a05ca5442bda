package unnamed;

/** Stand-in for camera-camera2-pipe's outcome of opening a camera under its renamed name (SuccessResult is the success case). */
public interface CameraResult {
}
