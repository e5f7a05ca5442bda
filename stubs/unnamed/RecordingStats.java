package unnamed;

/** Stand-in for CameraX's RecordingStats: how long a recording ran and how much it wrote. */
public final class RecordingStats {
    public final long durationNanos;
    public final long bytesRecorded;

    public RecordingStats(long durationNanos, long bytesRecorded) {
        this.durationNanos = durationNanos;
        this.bytesRecorded = bytesRecorded;
    }
}
