package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics under its renamed name. */
public final class vq2 {
    private vq2() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
