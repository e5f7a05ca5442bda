package unnamed;

/** Stand-in for Compose UI's ScrollCaptureCandidate: a scrolling semantics node, its depth, its viewport in the window and its coordinates. */
public class ScrollNode {
    public final SemanticsEntry owner;
    public int depth;
    public final up2 bounds;
    public final PointerEvent coordinator;

    public ScrollNode(SemanticsEntry owner, up2 bounds, PointerEvent coordinator) {
        this.owner = owner;
        this.bounds = bounds;
        this.coordinator = coordinator;
    }
}
