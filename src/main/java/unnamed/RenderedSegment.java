package unnamed;

/** A pre-rendered segment file (a transition blend) and its duration (µs). */
public final class RenderedSegment {
    public final String path;
    public final long durationUs;

    public RenderedSegment(String path, long durationUs) {
        this.path = path;
        this.durationUs = durationUs;
    }
}
