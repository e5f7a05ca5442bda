package unnamed;

/** Hash steps shared by the value classes' hashCode: add a field's hash, then multiply. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + the value's hash, 0 for null) * multiplier. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + the text's hash, 0 for null) * multiplier. */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
