package unnamed;

/** Stand-in for a position found from an anchor: a packed offset, or UNSPECIFIED when there is no attached anchor. */
public final class AnchorPosition {
    public static final AnchorPosition UNSPECIFIED = new AnchorPosition(0x7FC000007FC00000L);
    public final long offset;

    public AnchorPosition(long offset) {
        this.offset = offset;
    }
}
