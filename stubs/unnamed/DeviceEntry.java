package unnamed;

/** Stand-in for CameraX's per-device entry of the camera provider (one for each device id). */
public final class DeviceEntry {
}
