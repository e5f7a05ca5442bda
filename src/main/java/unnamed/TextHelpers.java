package unnamed;

/** Text helpers under another name (StringUtils' and StringChecks'), and a UTF-8 byte test. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** The text without leading and trailing whitespace, as StringUtils.trim. */
    public static CharSequence trimmed(CharSequence text) {
        return StringUtils.trim(text);
    }

    /** Whether the text holds the other text, as StringChecks.containsText. */
    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return StringChecks.containsText(text, other, ignoreCase);
    }

    /** Whether the text starts with the prefix, as StringUtils.startsWith. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(text, prefix, ignoreCase);
    }

    /** Whether the byte is not a UTF-8 continuation byte (10xxxxxx). */
    public static boolean isNotTrailingByte(byte b) {
        return b > (byte) 0xBF;
    }
}
