package unnamed;

/** Small shared helpers that append parts to the value classes' toString builders. */
public final class TextAppender {
    private TextAppender() {
    }

    /** Appends value, label and the second value, then the next label. */
    public static void appendPair(StringBuilder sb, Object value, String label, Object second, String next) {
        sb.append(value).append(label).append(second).append(next);
    }

    /** Appends label, value and the next label. */
    public static void appendLong(StringBuilder sb, String label, long value, String next) {
        sb.append(label).append(value).append(next);
    }
}
