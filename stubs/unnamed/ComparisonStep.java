package unnamed;

import java.util.Comparator;

/** Stand-in for Guava's ComparisonChain: compares field pairs in turn until one differs, then gives the result. */
public abstract class ComparisonStep {
    public abstract ComparisonStep compareInts(int left, int right);

    public abstract ComparisonStep compareLongs(long left, long right);

    public abstract ComparisonStep compareWith(Object left, Object right, Comparator comparator);

    /** false sorts before true. */
    public abstract ComparisonStep compareBooleans(boolean left, boolean right);

    /** true sorts before false. */
    public abstract ComparisonStep compareBooleansReversed(boolean left, boolean right);

    /** Negative, zero or positive: the first difference found, else 0. */
    public abstract int result();
}
