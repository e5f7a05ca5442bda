package unnamed;

/** Stand-in for a scrollable's offset kept within 0..limit (Compose foundation's scroll state as renamed): the offset and the limit. */
public final class BoundedOffset {
    public final hy3 offset;
    public final hy3 limit;

    public BoundedOffset(hy3 offset, hy3 limit) {
        this.offset = offset;
        this.limit = limit;
    }
}
