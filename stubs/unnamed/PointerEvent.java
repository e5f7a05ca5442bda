package unnamed;

/**
 * Stand-in for Compose UI's LayoutCoordinates under the name the renamed code gives it: where a
 * laid-out node sits, which positions are mapped through.
 */
public interface PointerEvent {
    /** Whether the node is still laid out in the tree. */
    boolean isAttached();

    /** A packed local offset mapped to root coordinates. */
    long localToRoot(long localOffset);

    /** A packed root offset mapped to local coordinates. */
    long rootToLocal(long rootOffset);

    /** The coordinates this node's are placed in, or null at the root. */
    PointerEvent getParentCoordinates();

    /** The bounding box of source's area in these coordinates, clipped to the bounds between when clip. */
    Region findCoordinates(PointerEvent source, boolean clip);
}
