package unnamed;

/** Small shared helper that finishes the value classes' toString builders. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends label, value and the closing text, and returns the builder's text. */
    public static String finish(StringBuilder sb, String label, Object value, String close) {
        return sb.append(label).append(value).append(close).toString();
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder of(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
