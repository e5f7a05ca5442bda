package unnamed;

/** Stand-in for the Compose modifier element that puts the root drag-and-drop node of an owner into the layout. */
public final class DragEventListener {
    public final DragObserver owner;

    public DragEventListener(DragObserver owner) {
        this.owner = owner;
    }
}
