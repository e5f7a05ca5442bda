package unnamed;

/** Stand-in for Media3 DASH's RangedUri: a reference resolved against a base address, and a byte range (start, length; -1 unbounded). */
public final class UriRange {
    public final String referenceUri;
    public final long start;
    public final long length;

    public UriRange(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }
}
