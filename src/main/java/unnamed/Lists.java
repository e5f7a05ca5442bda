package unnamed;

import java.util.Collection;
import java.util.List;

/** List helpers under another name; they are CollectionUtils' listOf and plus. */
public final class Lists {
    private Lists() {
    }

    /** A read-only list of the items, as CollectionUtils.listOf. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionUtils.listOf(items);
    }

    /** A new list: the collection's items and then the item, as CollectionUtils.plus. */
    public static <T> List<T> plus(Collection<? extends T> items, T item) {
        return CollectionUtils.plus(items, item);
    }
}
