package unnamed;

/** Hash step shared by the value classes' hashCode: adds a long field's hash, then multiplies. */
public final class LongHashing {
    private LongHashing() {
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
