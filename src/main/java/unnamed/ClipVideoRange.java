package unnamed;

/** A clip's source range (µs) with its speed (null for normal) and whether it plays reversed, as the global trim reads it. */
public final class ClipVideoRange {
    public final long start;
    public final long end;
    public final Float speed;
    public final boolean reverse;

    public ClipVideoRange(long start, long end, Float speed, boolean reverse) {
        this.start = start;
        this.end = end;
        this.speed = speed;
        this.reverse = reverse;
    }
}
