package unnamed;

/** Stand-in for CameraX camera-pipe's OutputConfiguration dynamic range profile (renamed gw3). */
public final class gw3 {
    public final long a;

    public gw3(long a) {
        this.a = a;
    }

    /** The profile's text form. */
    public static String a(long value) {
        return "DynamicRangeProfile(value=" + value + ")";
    }
}
