/*
 * A value object for a text layer's move, scale and rotate edit that compares, hashes and prints
 * by its four floats.
 */
package unnamed;

/** Text edit operation: moves, scales and rotates the text layer (clamped when applied). */
public final class TransformChange implements EditOp {
    public final float translateX;
    public final float translateY;
    public final float scale;
    public final float rotation;

    public TransformChange(float translateX, float translateY, float scale, float rotation) {
        this.translateX = translateX;
        this.translateY = translateY;
        this.scale = scale;
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransformChange)) {
            return false;
        }
        TransformChange t = (TransformChange) o;
        // Float.compare, unlike ==, counts NaN as equal to NaN and tells 0.0f from -0.0f, so equal
        // ops always share a hashCode.
        return Float.compare(translateX, t.translateX) == 0 && Float.compare(translateY, t.translateY) == 0
                && Float.compare(scale, t.scale) == 0 && Float.compare(rotation, t.rotation) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31: each step is (previous
        // hash) * 31 + the next field's Float.hashCode.
        return ((Float.hashCode(translateX) * 31 + Float.hashCode(translateY)) * 31 + Float.hashCode(scale)) * 31
                + Float.hashCode(rotation);
    }

    @Override
    public final String toString() {
        return "TransformChange(translateX=" + translateX + ", translateY=" + translateY + ", scale=" + scale
                + ", rotation=" + rotation + ")";
    }
}
