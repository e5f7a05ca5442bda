package unnamed;

/** Stand-in for CameraX's camera2 DeviceQuirks: the camera2 device quirks in force (none are loaded here). */
public final class Camera2DeviceQuirks {
    private static final QuirkRegistry QUIRKS = new QuirkRegistry();

    private Camera2DeviceQuirks() {
    }

    public static QuirkRegistry getQuirks() {
        return QUIRKS;
    }
}
