package unnamed;

/** Stand-in for Compose UI's LayoutCoordinates as an anchor: whether it is attached, and a packed local offset mapped to its position. */
public interface AnchorNode {
    boolean isAttached();

    long readPosition(long localOffset);
}
