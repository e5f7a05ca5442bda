package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Text helpers under another name (they are StringUtils'), and a set factory. */
public final class Strings {
    private Strings() {
    }

    /** Whether the text is empty or only whitespace, as StringUtils.isBlank. */
    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    /** The text without leading and trailing whitespace, as StringUtils.trim. */
    public static CharSequence trim(CharSequence text) {
        return StringUtils.trim(text);
    }

    /** A read-only set of the items, in their first order. */
    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(items)));
    }
}
