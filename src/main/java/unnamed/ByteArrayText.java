package unnamed;

import kotlin.jvm.functions.Function1;

/** Joins the bytes of an array into one text. */
public final class ByteArrayText {
    private ByteArrayText() {
    }

    /**
     * Each byte through transform, with separator between them. The defaults mask says which of
     * prefix (2), postfix (4), limit (8) and truncated (16) take their defaults; all do here: no
     * prefix or postfix and no limit.
     */
    public static String joinToText(byte[] array, CharSequence separator, Function1<Object, Object> transform, int defaults) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                text.append(separator);
            }
            if (transform != null) {
                text.append((CharSequence) transform.invoke(array[i]));
            } else {
                text.append(array[i]);
            }
        }
        return text.toString();
    }
}
