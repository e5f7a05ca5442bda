package unnamed;

/**
 * Stand-in for Media3's MediaItem.ClippingConfiguration.Builder as the renamed copy names it: the
 * raw start and end (in µs; the end defaults to C.TIME_END_OF_SOURCE) and the flag a MediaTimeRange copies.
 */
public class MediaTimeRangeBuilder {
    public long start;
    public long end = Long.MIN_VALUE;
    public boolean enabled;

    public MediaTimeRangeBuilder() {
    }

    /** As the no-argument form; the flag is not read. */
    public MediaTimeRangeBuilder(int flags) {
    }

    /** ClippingConfiguration.Builder.setStartPositionUs. */
    public MediaTimeRangeBuilder setStartUs(long startUs) {
        this.start = startUs;
        return this;
    }

    /** ClippingConfiguration.Builder.setEndPositionUs. */
    public MediaTimeRangeBuilder setEndUs(long endUs) {
        this.end = endUs;
        return this;
    }
}
