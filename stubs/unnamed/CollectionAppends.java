package unnamed;

import java.util.Collection;

/** Stand-in for Kotlin's MutableCollection.addAll(Iterable) under its renamed name, the source first: adds each of items to target. */
public final class CollectionAppends {
    private CollectionAppends() {
    }

    public static boolean appendAll(Iterable items, Collection target) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
