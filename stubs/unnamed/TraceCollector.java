package unnamed;

/** Stand-in for Compose runtime's trace collector over a reader or writer: records each group as {key, objectKey, sourceInfo, child}. */
public final class TraceCollector extends SourceCollector {
    public final Object source;

    public TraceCollector(Object source) {
        this.source = source;
    }

    @Override
    public void record(int key, Object objectKey, Object sourceInfo, Object child) {
        entries.add(new Object[]{key, objectKey, sourceInfo, child});
    }
}
