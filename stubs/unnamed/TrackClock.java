package unnamed;

/** Stand-in for Media3 DASH's RangedUri: a byte range (start, length; -1 for unbounded) of a segment's URI. */
public final class TrackClock {
    public final long start;
    public final long length;
    public final String referenceUri;

    public TrackClock(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }
}
