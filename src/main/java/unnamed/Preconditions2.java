package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Equality and precondition helpers shared by the app's classes. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
