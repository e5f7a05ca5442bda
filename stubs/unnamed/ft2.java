package unnamed;

/** Stand-in for a renamed helper (ft2.u) called where a switch meets a value it doesn't list. */
public final class ft2 {
    private ft2() {
    }

    public static void u() {
        throw new IllegalArgumentException();
    }

    /** Kotlin's NoWhenBranchMatchedException, thrown where a when meets a type it doesn't list. */
    public static void l() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
