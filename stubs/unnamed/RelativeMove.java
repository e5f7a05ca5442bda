package unnamed;

/** Stand-in for Compose UI's PathNode.RelativeMoveTo: starts a new subpath (dx, dy) from the current point. */
public final class RelativeMove {
    public final float dx;
    public final float dy;

    public RelativeMove(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
