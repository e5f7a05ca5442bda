/*
 * Value pair of an iteration index and an element, with equality on both and a null-safe value.
 */
package unnamed;

/**
 * A value paired with its position in an iteration.
 */
public final class ym2 {
    public ym2(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public final int index;

    public final Object value;


    @Override
    public final boolean equals( final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ym2)) {
            return false;
        } else {
            ym2 that = (ym2)other;
            if (this.index != that.index) {
                return false;
            } else {
                // The index is compared first; the value is compared only when the indices match,
                // using a null-safe check.
                return Preconditions2.areEqual(this.value, that.value);
            }
        }
    }


    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.index);
        Object value = this.value;
        // A null value hashes as 0, so index 3 with a null value gives 3*31 = 93.
        return result * 31 + (value == null ? 0 : value.hashCode());
    }


    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
