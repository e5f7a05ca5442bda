package unnamed;

/** Stand-in for CameraX's camera quirks and settings that a camera info reports. */
public final class CameraSettings {
}
