package unnamed;

/** Stand-in for Media3's AudioProcessor.StreamMetadata: where a stream is, as a builder made it. */
public final class ProcessorContext {
    public static final ProcessorContext NONE = new ProcessorContext(new LruMemoryCache());

    /** The stream's position in microseconds. */
    public final long positionUs;
    /** The builder's list and the element picked from it. */
    public final Object series;
    public final Object tag;

    public ProcessorContext(LruMemoryCache builder) {
        this.positionUs = builder.currentSize;
        this.series = builder.delegate;
        this.tag = builder.entries;
    }
}
