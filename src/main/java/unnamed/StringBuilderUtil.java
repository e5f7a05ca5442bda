package unnamed;

/** Starts the value classes' toString builders. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** A builder holding the prefix, the number and the text after it, for the caller to append the rest. */
    public static StringBuilder create(long value, String prefix, String after) {
        return new StringBuilder(prefix).append(value).append(after);
    }
}
