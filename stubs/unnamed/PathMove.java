package unnamed;

/** Stand-in for Compose UI's PathNode.MoveTo: starts a new subpath at (x, y). */
public final class PathMove {
    public final float x;
    public final float y;

    public PathMove(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
