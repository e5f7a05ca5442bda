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
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (rootOffset >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) rootOffset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
