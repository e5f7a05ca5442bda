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
}
