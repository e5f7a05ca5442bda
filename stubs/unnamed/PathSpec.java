package unnamed;

import java.util.List;

/** Stand-in for Compose UI's VectorPath under its renamed name: a path of a vector's tree with its fill and stroke. */
public final class PathSpec implements VectorSpecNode {
    public final List<Object> pathData;
    /** 0 non-zero winding, 1 even-odd. */
    public final int fillType;
    /** The fill and stroke brushes (SolidBrush here), or null. */
    public final Object fill;
    public final float fillAlpha;
    public final Object stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    public PathSpec(List<Object> pathData, int fillType, Object fill, float fillAlpha, Object stroke, float strokeAlpha,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart,
            float trimPathEnd, float trimPathOffset) {
        this.pathData = pathData;
        this.fillType = fillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }

    /** A filled path with VectorPath's defaults otherwise: opaque, no stroke, butt caps, miter joins, untrimmed. */
    public PathSpec(List<Object> pathData, Object fill) {
        this(pathData, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 0.0f, 1.0f, 0.0f);
    }
}
