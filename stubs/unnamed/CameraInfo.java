package unnamed;

/** Stand-in for camera-camera2-pipe's active (opened) camera under its renamed name; only held and compared by identity. */
public class CameraInfo {
}
