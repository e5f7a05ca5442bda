package unnamed;

/** A clip's range pre-rendered to play backwards: its file and duration (µs). */
public final class ReversedClip {
    public final String path;
    public final long durationUs;

    public ReversedClip(String path, long durationUs) {
        this.path = path;
        this.durationUs = durationUs;
    }
}
