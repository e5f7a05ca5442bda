package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shared list helpers (Kotlin's collection functions, count first where the callers put it first). */
public final class ListOps {
    private ListOps() {
    }

    /** A new list: the elements, then element. */
    public static List plus(Collection elements, Object element) {
        return CollectionsKt.plus(elements, element);
    }

    /** The last count elements (all of them when there are fewer). */
    public static List takeLast(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    /** The list without its last element (empty stays empty). */
    public static List dropLast(List list) {
        return CollectionsKt.dropLast(list, 1);
    }

    /** The last element, or null when the list is empty. */
    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}
