package unnamed;

/** Stand-in for the renamed equality of a Compose packed (inline) long value, such as a unit or colour: the same bits. */
public final class LongUtils {
    private LongUtils() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
