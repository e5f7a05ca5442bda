package unnamed;

/** Stand-in for CameraX's surface processor snapshot request: JPEG quality, rotation and the completer. */
public final class SnapshotParams {
    public final int quality;
    public final int rotation;
    public final FutureCompleter completer;

    public SnapshotParams(int quality, int rotation, FutureCompleter completer) {
        this.quality = quality;
        this.rotation = rotation;
        this.completer = completer;
    }
}
