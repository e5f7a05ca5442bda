package unnamed;

import kotlin.collections.MapsKt;

/** Stand-in for a renamed part of the Kotlin standard library's map functions (MapsKt). */
public final class i83 {
    private i83() {
    }

    /** The capacity a hash map needs to hold expectedSize entries without growing. */
    public static int S(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Kotlin's Map.toMap(): a read-only copy keeping the entries' order. */
    public static java.util.Map Y(java.util.Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
