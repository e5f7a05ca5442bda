package unnamed;

/** Stand-in for Compose UI's PathNode.ReflectiveCurveTo: a cubic Bezier to (x2, y2) whose first control point reflects the previous one; (x1, y1) is the second. */
public final class PathReflectiveCurve {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public PathReflectiveCurve(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
