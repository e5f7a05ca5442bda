package unnamed;

/** Stand-in for Compose UI's PathNode.RelativeLineTo: a line by (dx, dy). */
public final class PathRelativeLine {
    public final float dx;
    public final float dy;

    public PathRelativeLine(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
