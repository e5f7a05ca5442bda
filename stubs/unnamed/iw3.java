package unnamed;

/** Stand-in for CameraX camera-pipe's OutputConfiguration stream use case (renamed iw3). */
public final class iw3 {
    public final long a;

    public iw3(long a) {
        this.a = a;
    }
}
