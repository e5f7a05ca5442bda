package unnamed;

/** Hash steps shared by the value classes' hashCode: add a field's hash, then multiply. */
public final class HashMixer {
    private HashMixer() {
    }

    /** (hash + the text's hash, 0 for null) * multiplier. */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + Float.hashCode(value)) * multiplier. */
    public static int mixFloat(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
