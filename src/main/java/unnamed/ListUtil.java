package unnamed;

import java.util.List;

/** List helper under another name; it is CollectionUtils.toList. */
public final class ListUtil {
    private ListUtil() {
    }

    /** A new list holding the items of the iterable, in order. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionUtils.toList(items);
    }
}
