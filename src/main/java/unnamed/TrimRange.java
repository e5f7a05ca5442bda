package unnamed;

/** The kept part of the video editor's trim strip, as x positions in pixels on the strip. */
public final class TrimRange {
    public final float start;
    public final float end;

    public TrimRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
