package unnamed;

/** Stand-in for a renamed class of the compiler's string templates: text around a number. */
public final class r24 {
    private r24() {
    }

    /** prefix, the number, suffix. */
    public static String g(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder holding prefix, the number and suffix, for more to be appended. */
    public static StringBuilder q(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
