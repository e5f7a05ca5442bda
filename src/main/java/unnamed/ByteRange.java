package unnamed;

/** An inclusive byte range of a streamed file; partial when the request asked for a range. */
public final class ByteRange {
    public final long start;
    public final long end;
    public final boolean partial;

    public ByteRange(long start, long end, boolean partial) {
        this.start = start;
        this.end = end;
        this.partial = partial;
    }
}
