package unnamed;

/** Stand-in for Compose UI's PathNode.HorizontalTo: a horizontal line to x. */
public final class PathHorizontal {
    public final float x;

    public PathHorizontal(float x) {
        this.x = x;
    }
}
