package unnamed;

/** Stand-in for Compose text's TextGeometricTransform: horizontal scale and skew. */
public final class FloatPair {
    public final float scaleX;
    public final float skewX;

    public FloatPair(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
