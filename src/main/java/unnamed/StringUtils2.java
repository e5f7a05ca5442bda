package unnamed;

/** Text helpers under another name; where StringUtils has the same, they are StringUtils'. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Whether the text holds the other text, as StringUtils.contains. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }

    /** Whether the text starts with the prefix, as StringUtils.startsWith. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(text, prefix, ignoreCase);
    }

    /** Whether the text ends with the suffix, optionally ignoring case. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** The text as a decimal long, or null when it is not one, as StringUtils.toLongOrNull. */
    public static Long parseLongOrNull(String text) {
        return StringUtils.toLongOrNull(text);
    }
}
