/*
 * A ComparisonStep whose outcome is already decided. Every compare call returns this same instance
 * without looking at its arguments, and result returns the stored count.
 */
package unnamed;

import java.util.Comparator;

public final class FixedCountResult extends ComparisonStep {
    /**
     * Returned unchanged by result, whatever comparisons are chained after it.
     */
    public final int count;

    public FixedCountResult(int i) {
        this.count = i;
    }

    @Override
    public final ComparisonStep compareInts(int i, int i2) {
        return this;
    }

    @Override
    public final ComparisonStep compareLongs(long j, long j2) {
        return this;
    }

    @Override
    public final ComparisonStep compareWith(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final ComparisonStep compareBooleans(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final ComparisonStep compareBooleansReversed(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final int result() {
        return this.count;
    }
}
