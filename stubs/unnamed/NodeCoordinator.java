package unnamed;

/** Stand-in for Compose UI's NodeCoordinator: a layout node's coordinates as positioning callbacks get them. */
public abstract class NodeCoordinator {
    /** Set when the drawn layer must be drawn again. */
    public boolean layerInvalid;

    /** Asks for the coordinator's layer to be drawn again. */
    public void invalidateLayer() {
        layerInvalid = true;
    }

    /** Where the coordinator's origin is in root coordinates (packed float offset, x high). */
    public long rootOffset;

    /** A packed local offset in root coordinates. */
    public long localToRoot(long offset) {
        return PackedOffset.plus(offset, rootOffset);
    }
}
