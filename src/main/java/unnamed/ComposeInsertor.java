package unnamed;

/** Small shared helpers; the value classes call its hash step for long fields. */
public final class ComposeInsertor {
    private ComposeInsertor() {
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The ordinal of an enum value held as its ordinal plus one; 0 stands for null. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** Whether two enum values held as ordinal plus one are the same constant. */
    public static boolean same(int first, int second) {
        return first == second;
    }

    /** A builder holding the five parts in order, for the caller to append the rest. */
    public static StringBuilder concat(String first, int second, String third, int fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** The prefix followed by the value, e.g. "media_type = 3". */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** Remembers the composite key hash and sets it on the current node through setter. */
    public static void updateKeyHash(int remembered, Composer composer, int hash, NodeUpdater setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, setter);
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int mix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The bundle keys for the field indices given (each index in radix 36), in order. */
    public static String[] defineKeys(int... indices) {
        String[] keys = new String[indices.length];
        for (int i = 0; i < indices.length; i++) {
            keys[i] = AudioUtil.keyFor(indices[i]);
        }
        return keys;
    }

    /** The ids 1..count of an enum of count entries, in order (a QR-code data mask is picked by index). */
    public static int[] E(int count) {
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = i + 1;
        }
        return ids;
    }
}
