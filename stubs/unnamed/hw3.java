package unnamed;

/** Stand-in for CameraX camera-pipe's MirrorMode (renamed hw3): an OutputConfiguration mirror mode value. */
public final class hw3 {
    public final byte a;

    public hw3(byte a) {
        this.a = a;
    }

    /** The mode's text form. */
    public static String a(byte value) {
        return "MirrorMode(value=" + value + ")";
    }
}
