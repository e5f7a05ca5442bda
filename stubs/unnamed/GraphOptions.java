package unnamed;

/** Stand-in for the options a camera graph is run with (CameraGraphImpl.runCameraGraph); callers name only the type. */
public final class GraphOptions {
}
