package unnamed;

/** String-building helpers for the value classes' toString. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends the value then the suffix to the builder and returns the whole text. */
    public static String appendWithSuffix(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** prefix followed by the value's string form. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }
}
