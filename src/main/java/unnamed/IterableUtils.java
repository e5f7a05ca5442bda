package unnamed;

import java.util.AbstractCollection;

/** Iterable helpers under other names; they are CollectionUtils' and CollectionUtils2's. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** Adds every item of the iterable to the collection, as CollectionUtils2.addAllTo. */
    public static void addAllTo(Iterable<?> items, AbstractCollection<?> collection) {
        CollectionUtils2.addAllTo(items, collection);
    }

    /** The size when the iterable is a collection, else the default. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionUtils.sizeOrDefault(items, defaultSize);
    }
}
