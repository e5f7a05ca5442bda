/*
 * Immutable crop rectangle in normalized coordinates, each edge from 0 to 1. The constructor
 * checks the ranges of left and top, then of right and bottom, then that the box has positive
 * width and height; any failure goes to Logger5.require.
 */
package unnamed;

public final class VideoCropBox {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public VideoCropBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The negated comparisons also reject NaN, since any comparison with NaN is false.
        if (!(0.0f <= left) || !(left <= 1.0f) || !(0.0f <= top) || !(top <= 1.0f)) {
            Logger5.require("Failed requirement.");
            throw null;
        }
        if (!(0.0f <= right) || !(right <= 1.0f) || !(0.0f <= bottom) || !(bottom <= 1.0f)) {
            Logger5.require("Failed requirement.");
            throw null;
        }
        // Strict inequality rules out empty boxes; e.g. left 0.5 with right 0.5 fails.
        if (!(right > left) || !(bottom > top)) {
            Logger5.require("Failed requirement.");
            throw null;
        }
    }

    /**
     * Full frame, from 0,0 to 1,1.
     */
    public VideoCropBox() {
        this(0.0f, 0.0f, 1.0f, 1.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCropBox)) {
            return false;
        }
        VideoCropBox videoCropBox = (VideoCropBox) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0.
        return Float.compare(this.left, videoCropBox.left) == 0 && Float.compare(this.top, videoCropBox.top) == 0 && Float.compare(this.right, videoCropBox.right) == 0 && Float.compare(this.bottom, videoCropBox.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds left, top and right through HashHelper.combine, then adds bottom's hash, covering
        // the four fields equals compares.
        return Float.hashCode(this.bottom) + HashHelper.combine(HashHelper.combine(Float.hashCode(this.left) * 31, 31, this.top), 31, this.right);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoCropBox(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
