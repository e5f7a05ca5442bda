package unnamed;

/** Hash step shared by the value classes' hashCode: adds a text field's hash, then multiplies. */
public final class StringHashes {
    private StringHashes() {
    }

    /** (hash + the text's hash, 0 for null) * multiplier. */
    public static int mix(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
