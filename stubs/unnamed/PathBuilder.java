/*
 * Records path commands as node objects in call order; unlike Compose's PathBuilder, it lacks
 * arcTo, moveToRelative and the quadratic commands.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI's vector PathBuilder: each call appends one path node (PathMove,
 * PathLine, PathClose, ...) to nodes, in call order. The kind byte is the merged class's branch;
 * 1 builds icon paths.
 */
public final class PathBuilder {
    public final byte kind;
    public final ArrayList<Object> nodes = new ArrayList<>();

    /**
     * Compose's PathBuilder takes no such argument, and none of these methods reads kind.
     */
    public PathBuilder(byte kind) {
        this.kind = kind;
    }

    public PathBuilder moveTo(float x, float y) {
        nodes.add(new PathMove(x, y));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new PathLine(x, y));
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        nodes.add(new PathRelativeLine(dx, dy));
        return this;
    }

    public PathBuilder horizontalLineTo(float x) {
        nodes.add(new PathHorizontal(x));
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        nodes.add(new PathRelativeHorizontal(dx));
        return this;
    }

    public PathBuilder verticalLineTo(float y) {
        nodes.add(new PathVertical(y));
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        nodes.add(new PathRelativeVertical(dy));
        return this;
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathCurve(x1, y1, x2, y2, x3, y3));
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathRelativeCurve(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new PathReflectiveCurve(x1, y1, x2, y2));
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new PathRelativeReflectiveCurve(dx1, dy1, dx2, dy2));
        return this;
    }

    public PathBuilder close() {
        nodes.add(PathClose.INSTANCE);
        return this;
    }
}
