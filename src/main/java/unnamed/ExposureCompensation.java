/*
 * Immutable exposure-compensation value made of a supported flag, the current index, the allowed
 * range and the step size. Equality, hashing and text form cover all four fields.
 */
package unnamed;

import android.util.Range;
import android.util.Rational;

public final class ExposureCompensation {
    public ExposureCompensation(boolean supported, int index, Range range, Rational step) {
        this.supported = supported;
        this.index = index;
        this.range = range;
        this.step = step;
    }

    public final boolean supported;

    public final int index;

    public final Range range;

    public final Rational step;

    @Override
    public final boolean equals( final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExposureCompensation)) {
            return false;
        } else {
            ExposureCompensation that = (ExposureCompensation)other;
            // range and step are compared with equals rather than by reference, while the flag and
            // index are compared as primitives.
            if (this.supported == that.supported && this.index == that.index && this.range.equals(that.range) && this.step.equals(that.step)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.supported) * 31;
        // Each field is folded into the running hash with multiplier 31, with the index combined
        // through Messages.f.
        result = Messages.f(this.index, result, 31);
        result = (this.range.hashCode() + result) * 31;
        return this.step.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text labels the type EvCompValue.
        return "EvCompValue(supported=" + this.supported + ", index=" + this.index + ", range=" + this.range + ", step=" + this.step + ")";
    }
}
