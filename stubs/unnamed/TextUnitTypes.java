package unnamed;

/** Stand-in for Compose's TextUnitType comparison: two packed types are the same when equal. */
public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean isSameType(long type, long other) {
        return type == other;
    }
}
