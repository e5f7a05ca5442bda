package unnamed;

/** Stand-in for CameraX core's DeviceQuirks: the core device quirks in force (none are loaded here). */
public final class CoreDeviceQuirks {
    public static final QuirkRegistry quirks = new QuirkRegistry();

    private CoreDeviceQuirks() {
    }
}
