package unnamed;

/** Stand-in for CameraX's Camera: a camera that use cases are bound to, with its control and its info. */
public interface CameraHandle {
    CameraControlImpl getCameraControl();

    CameraDetails getCameraInfo();

    /** Sets the camera's extended config. */
    default void setConfig(CameraConfig config) {
    }
}
