package unnamed;

/** Stand-in for Compose's drag start of a drag source node at position (a packed offset). */
public final class DragTarget {
    public final DragSourceNode node;
    public final long position;

    public DragTarget(DragSourceNode node, long position) {
        this.node = node;
        this.position = position;
    }
}
