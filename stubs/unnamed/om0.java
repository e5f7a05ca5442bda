package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Stand-in for a renamed part of the Kotlin standard library's collection functions (CollectionsKt). */
public final class om0 {
    private om0() {
    }

    /** The list's only element; throws when it is empty or holds more than one. */
    public static Object u0(List list) {
        return CollectionsKt.single(list);
    }

    /** The last element of the list; throws NoSuchElementException when it is empty. */
    public static Object C0(List list) {
        return CollectionsKt.last(list);
    }

    /** The elements in their natural order. */
    public static List P0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** The distinct elements in iteration order, as a new mutable set. */
    public static Set T0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** The distinct elements in iteration order, as a read-only set. */
    public static Set U0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** A new list of the collection's elements followed by the iterable's. */
    public static List F0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
