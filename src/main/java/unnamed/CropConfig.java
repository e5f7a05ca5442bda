/*
 * Immutable value holding an optional crop size and offset, each a nullable Integer. Equality
 * compares all four fields in turn through Preconditions2.areEqual, and hashCode combines them
 * with the usual multiply-by-31 scheme.
 */
package unnamed;

public final class CropConfig {
    public final Integer width;
    public final Integer height;
    public final Integer x;
    public final Integer y;

    public CropConfig(Integer width, Integer height, Integer x, Integer y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CropConfig)) {
            return false;
        }
        CropConfig other = (CropConfig) o;
        if (!Preconditions2.areEqual(this.width, other.width)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.height, other.height)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.x, other.x)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.y, other.y)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0. Example: width 1 with the rest null gives 31, then 961, then
        // 29791, and adding 0 for y leaves 29791.
        int hash = (this.width == null ? 0 : this.width.hashCode()) * 31;
        hash = (hash + (this.height == null ? 0 : this.height.hashCode())) * 31;
        hash = (hash + (this.x == null ? 0 : this.x.hashCode())) * 31;
        return hash + (this.y != null ? this.y.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CropConfig(width=" + this.width + ", height=" + this.height + ", x=" + this.x + ", y=" + this.y + ")";
    }
}
