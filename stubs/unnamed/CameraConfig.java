package unnamed;

/** Stand-in for CameraX's CameraConfig: how a camera is set up for the use cases bound to it. */
public interface CameraConfig {
}
