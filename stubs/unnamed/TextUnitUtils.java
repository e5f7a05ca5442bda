package unnamed;

/** Stand-in for Compose UI's Color.equals-impl0 under its renamed name: whether two packed colours are the same. */
public final class TextUnitUtils {
    private TextUnitUtils() {
    }

    public static boolean equalsUnit(long first, long second) {
        return first == second;
    }
}
