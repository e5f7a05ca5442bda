package unnamed;

/** Stand-in for Compose UI's TextUnitType equality (a). */
public final class es5 {
    private es5() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
