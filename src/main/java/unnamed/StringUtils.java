package unnamed;

import kotlin.text.StringsKt;

/** Text helpers shared by the app's classes. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** True when the text is empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** True when the text holds the character. */
    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** True when the text holds the other text, ignoring case when asked. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Whether the text is null or has no characters. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** True when the text is empty. */
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    /** The parts of the text between any of the delimiters. */
    public static java.util.List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean startsWith(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** Equality of two texts, ignoring case when asked; two nulls are equal. */
    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** Index of the other text from startIndex, or -1. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** The text after the last delimiter, or all of it when there is none. */
    public static String getLastSegment(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** The text before the first delimiter, or all of it when there is none. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The text after the first delimiter, or missing when there is none. */
    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** The text without its last character. */
    public static String dropLast(String text) {
        return StringsKt.dropLast(text, 1);
    }

    /** The text as a decimal long, or null when it isn't one. */
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** The text without the given characters at its end. */
    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** The first n characters of the text, or all of it when it is shorter. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** The prefix, the number and the suffix, joined. */
    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Kotlin's lines(): the text split at \r\n, \n and \r. */
    public static java.util.List<String> lines(CharSequence text) {
        return java.util.Arrays.asList(text.toString().split("\r\n|\n|\r", -1));
    }

    /** The text in lower case, independent of the device locale (Guava's Ascii.toLowerCase). */
    public static String normalize(String text) {
        return text.toLowerCase(java.util.Locale.ROOT);
    }

    /** The two texts joined. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
