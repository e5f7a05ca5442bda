package unnamed;

/** The source range (µs) of a clip that is left after the global trim. */
public final class TrimmedRange {
    public final long start;
    public final long end;

    public TrimmedRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
