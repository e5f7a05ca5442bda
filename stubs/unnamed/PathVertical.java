package unnamed;

/** Stand-in for Compose UI's PathNode.VerticalTo: a vertical line to y. */
public final class PathVertical {
    public final float y;

    public PathVertical(float y) {
        this.y = y;
    }
}
