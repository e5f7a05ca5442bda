package unnamed;

/** Stand-in for the Compose layout state a LazyLayoutAction works for: its two cache keys, its tracer and where its anchor comes from. */
public class LazyLayoutOwner {
    public final SlotKey dataSlot = new SlotKey();
    public final SlotKey positionerSlot = new SlotKey();
    public final LayoutTracer tracer = new LayoutTracer();
    public AnchorSource anchorSource;
}
