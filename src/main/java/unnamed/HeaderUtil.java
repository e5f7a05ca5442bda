package unnamed;

/** Small shared helpers that finish the value classes' toString builders. */
public final class HeaderUtil {
    private HeaderUtil() {
    }

    /** Appends the value and the closing text, and returns the builder's text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String close) {
        return sb.append(value).append(close).toString();
    }

    /** Appends the value and the closing text, and returns the builder's text. */
    public static String appendClose(StringBuilder sb, Object value, String close) {
        return sb.append(value).append(close).toString();
    }

    /** A builder holding the three parts in order, for the caller to append the rest. */
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** The prefix, the number and the suffix, joined. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The three parts joined in order (as concat). */
    public static String format(String prefix, Object value, String suffix) {
        return concat(prefix, value, suffix);
    }

    /** The three parts joined in order. */
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** Appends label, value and the closing text, and returns the builder's text. */
    public static String finish(StringBuilder sb, String label, Object value, String close) {
        return sb.append(label).append(value).append(close).toString();
    }

    /** prefix, the value, then suffix. */
    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the value and the closing character, and returns the builder's text. */
    public static String appendAndClose(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }
}
