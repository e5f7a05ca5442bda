package unnamed;

/** Stand-in for Compose UI's PathNode.RelativeHorizontalTo: a horizontal line by dx. */
public final class PathRelativeHorizontal {
    public final float dx;

    public PathRelativeHorizontal(float dx) {
        this.dx = dx;
    }
}
