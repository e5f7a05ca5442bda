package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Shared failures of a when/switch that matched no branch. */
public final class Unreachable {
    private Unreachable() {
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws NoWhenBranchMatchedException. */
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
