package unnamed;

/** Stand-in for Compose UI's PathNode.RelativeVerticalTo: a vertical line by dy. */
public final class PathRelativeVertical {
    public final float dy;

    public PathRelativeVertical(float dy) {
        this.dy = dy;
    }
}
