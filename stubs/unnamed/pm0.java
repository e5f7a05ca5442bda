package unnamed;

import kotlin.collections.CollectionsKt;

/** Stand-in for a renamed part of the Kotlin standard library's collection functions (CollectionsKt). */
public final class pm0 {
    private pm0() {
    }

    /** The collection's size, or defaultSize when the iterable is not a collection. */
    public static int k0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
