package unnamed;

/** Stand-in for the Compose context-menu state a ContextMenuPositionProvider places its popup by: the anchor's coordinates, once placed. */
public class ViewerController implements PopupMetadata {
    /** The anchor's PointerEvent (layout coordinates), or null before it is placed. */
    public final MutableStateFlag anchor = new MutableStateFlag(null);

    /** What the popup reports about itself: the state it belongs to. */
    public static PopupMetadata metadataOf(ViewerController scope) {
        return scope;
    }
}
