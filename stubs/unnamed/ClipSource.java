package unnamed;

/** Stand-in for Compose foundation's AnchoredDraggableState: the current value (state) and the anchors it can rest at. */
public class ClipSource {
    public final MutableStateFlag state;
    private final SheetAnchors anchors = new SheetAnchors();

    public ClipSource(Object initialValue) {
        this.state = new MutableStateFlag(initialValue);
    }

    public SheetAnchors anchors() {
        return anchors;
    }
}
