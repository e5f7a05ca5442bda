package unnamed;

/** Hash steps shared by the value classes' hashCode: add a field's hash, then multiply. */
public final class HashSteps {
    private HashSteps() {
    }

    /** (hash + the text's hash, 0 for null) * multiplier. */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + the flag's hash: 1231 for true, 1237 for false) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
