package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

/** Stand-in for Guava's ImmutableSet under its renamed name: a set that can't change, in insertion order, nulls refused. */
public abstract class MapSetView extends AbstractSet<Object> {
    /** Guava's spliterator characteristics of an ImmutableSet: IMMUTABLE, NONNULL, ORDERED and DISTINCT. */
    public static final int FLAGS = 1297;

    /**
     * The set of the first n elements, duplicates dropped (Guava's ImmutableSet.construct); like it,
     * the distinct elements are moved to the front of the array, in order.
     */
    public static MapSetView construct(int n, Object[] elements) {
        LinkedHashSet<Object> distinct = new LinkedHashSet<>();
        for (int i = 0; i < n; i++) {
            distinct.add(java.util.Objects.requireNonNull(elements[i], "at index " + i));
        }
        int k = 0;
        for (Object element : distinct) {
            elements[k++] = element;
        }
        if (distinct.isEmpty()) {
            return ArrayBackedSet.EMPTY;
        }
        return distinct.size() == 1 ? new SingleElementSet(distinct.iterator().next()) : new ArrayBackedSet(distinct.toArray());
    }

    /** The elements in order. */
    abstract Object[] elements();

    @Override
    public Iterator<Object> iterator() {
        return java.util.Collections.unmodifiableList(Arrays.asList(elements())).iterator();
    }

    @Override
    public int size() {
        return elements().length;
    }
}
