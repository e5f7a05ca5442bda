package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The base of CollectionUtils2's statics: CollectionUtils' helpers plus a size cap and equality. */
public abstract class CollectionsBase extends CollectionUtils {
    protected CollectionsBase() {
    }

    /** The last count items of the list (all when there are fewer), so the newest entries stay. */
    public static <T> List<T> limit(int count, List<? extends T> items) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        int size = items.size();
        return new ArrayList<>(items.subList(Math.max(0, size - count), size));
    }

    /** Null-safe equality, as Preconditions2.areEqual. */
    public static boolean equal(Object first, Object second) {
        return Preconditions2.areEqual(first, second);
    }
}
