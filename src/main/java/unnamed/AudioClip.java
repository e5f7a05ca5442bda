package unnamed;

/**
 * An audio clip on the editor's timeline: its source file, the part of it that plays
 * (startMs..endMs of the source) and where that part starts on the timeline (startTime, ms).
 */
public final class AudioClip {
    public final String path;
    public final long startMs;
    public final long endMs;
    public final long startTime;

    public AudioClip(String path, long startMs, long endMs, long startTime) {
        this.path = path;
        this.startMs = startMs;
        this.endMs = endMs;
        this.startTime = startTime;
    }

    /** The length of the part that plays. */
    public long durationMs() {
        return endMs - startMs;
    }
}
