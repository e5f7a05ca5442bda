package unnamed;

/** Stand-in for a CameraX surface result callback merged by kind (4: completes the completer). */
public final class SurfaceResultCallback {
    public final FutureCompleter completer;
    public final byte kind;

    public SurfaceResultCallback(FutureCompleter completer, byte kind) {
        this.completer = completer;
        this.kind = kind;
    }
}
