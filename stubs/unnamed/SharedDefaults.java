package unnamed;

import java.util.List;

/** Stand-in for renamed helpers merged under one name: Compose's Arrangement.Top, Start and Center, and Kotlin's listOf(vararg). */
public final class SharedDefaults {
    public static final Object arrangementTop = Arrangements.TOP;
    public static final Object arrangementStart = Arrangements.start;
    public static final Object arrangementCenter = Arrangements.CENTER;

    private SharedDefaults() {
    }

    /** listOf(elements): a fixed-size list over the elements. */
    public static List listOf(Object[] elements) {
        return Arrangements.asList(elements);
    }
}
