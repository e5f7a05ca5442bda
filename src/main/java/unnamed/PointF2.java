/*
 * Immutable float point with value-based equality and hashing, plus a Euclidean distance helper
 * that delegates to ZXing's MathUtils.
 */
package unnamed;

public class PointF2 {
    public final float x;
    public final float y;

    public PointF2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(PointF2 p1, PointF2 p2) {
        return com.google.zxing.common.detector.MathUtils.distance(p1.x, p1.y, p2.x, p2.y);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PointF2)) {
            return false;
        }
        PointF2 pointF = (PointF2) obj;
        // Comparing bit patterns makes NaN equal to NaN and tells 0.0 apart from -0.0, which keeps
        // equals consistent with hashCode.
        return Float.floatToIntBits(this.x) == Float.floatToIntBits(pointF.x)
                && Float.floatToIntBits(this.y) == Float.floatToIntBits(pointF.y);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        return "(" + this.x + "," + this.y + ")";
    }
}
