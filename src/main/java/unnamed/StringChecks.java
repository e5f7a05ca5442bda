package unnamed;

/** Shared text checks: blankness (as StringUtils.isBlank) and substring search. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Whether the text is empty or only whitespace, as StringUtils.isBlank. */
    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    /** Whether the text holds the other text, optionally ignoring case. */
    public static boolean containsText(String text, String other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.contains(other);
        }
        int length = other.length();
        for (int i = 0; i + length <= text.length(); i++) {
            if (text.regionMatches(true, i, other, 0, length)) {
                return true;
            }
        }
        return false;
    }
}
