package unnamed;

/** Hash step shared by the value classes' hashCode: adds a float field's hash, then multiplies. */
public final class HashHelper {
    private HashHelper() {
    }

    /** (hash + Float.hashCode(value)) * multiplier. */
    public static int combine(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
