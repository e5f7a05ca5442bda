/*
 * Static collection helpers: adding everything from an Iterable or an array into a collection, and
 * removing every list element that a predicate accepts. removeIf uses in-place compaction for
 * random-access lists and an iterator walk for other lists, and returns whether anything was
 * removed.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableIterable;

public abstract class CollectionUtils2 extends CollectionsBase {
    /**
     * A Collection goes through a single addAll call; any other Iterable is copied one element at
     * a time.
     */
    public static void addAllTo(Iterable iterable, AbstractCollection abstractCollection) {
        if (iterable instanceof Collection) {
            abstractCollection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            abstractCollection.add(it.next());
        }
    }

    public static void addAllArray(ArrayList arrayList, Object[] elements) {
        List asList = Arrays.asList(elements);
        arrayList.addAll(asList);
    }

    /**
     * The predicate must return a Boolean; true marks the element for removal.
     */
    public static boolean removeIf(List list, ActionHandler predicate) {
        int kept;
        boolean randomAccess = list instanceof RandomAccess;
        boolean removed = false;
        if (randomAccess) {
            // Compact the kept elements to the front, then cut off the tail
            int last = list.size() - 1;
            // Each element the predicate rejects is moved down to index kept. For example,
            // removing b from [a,b,c,d] leaves [a,c,d,d] with kept=3 before the tail is cut. An
            // empty list leaves kept at 0 and returns false.
            if (last >= 0) {
                kept = 0;
                int index = 0;
                while (true) {
                    Object obj = list.get(index);
                    if (!((Boolean) predicate.invoke(obj)).booleanValue()) {
                        if (kept != index) {
                            list.set(kept, obj);
                        }
                        kept++;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            } else {
                kept = 0;
            }
            // Elements are removed from the end backwards so no elements shift. The method returns
            // true only when at least one element was cut.
            if (kept < list.size()) {
                int tail = list.size() - 1;
                if (kept <= tail) {
                    while (true) {
                        list.remove(tail);
                        if (tail == kept) {
                            break;
                        }
                        tail--;
                    }
                }
                return true;
            }
            return false;
        }
        // A Kotlin read-only list cannot be mutated through its iterator, so it is rejected with a
        // cast error before any iteration.
        if ((list instanceof KMappedMarker) && !(list instanceof KMutableIterable)) {
            Logger3.throwCastException(list, "kotlin.collections.MutableIterable");
            throw null;
        }
        Iterable iterable;
        try {
            iterable = (Iterable) list;
        } catch (ClassCastException e) {
            Preconditions2.sanitizeStackTrace(e, Logger3.class.getName());
            throw e;
        }
        // The iterator's own remove drops matching elements during the single pass.
        Iterator it = ((Collection) iterable).iterator();
        while (it.hasNext()) {
            if (((Boolean) predicate.invoke(it.next())).booleanValue()) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
