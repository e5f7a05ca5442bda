package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for a renamed part of the Kotlin standard library's string functions (StringsKt). */
public final class di5 {
    private di5() {
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean J(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The first n characters of the text (all of it when shorter): StringsKt.take. */
    public static String W(int n, String text) {
        return StringsKt.take(text, n);
    }
}
