package unnamed;

import java.util.Comparator;
import java.util.SortedSet;

/** Stand-in for Guava's Sets.FilteredSortedSet: a FilteringSet over a sorted source, itself sorted. */
public final class FilteringSortedSet extends FilteringSet implements SortedSet {
    public FilteringSortedSet(SortedSet source, SetPredicate predicate) {
        super(source, predicate);
    }

    private SortedSet sorted() {
        return (SortedSet) source;
    }

    @Override
    public Comparator comparator() {
        return sorted().comparator();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteringSortedSet(sorted().subSet(fromElement, toElement), predicate);
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new FilteringSortedSet(sorted().headSet(toElement), predicate);
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new FilteringSortedSet(sorted().tailSet(fromElement), predicate);
    }

    @Override
    public Object first() {
        return iterator().next();
    }

    /** The last accepted element: the source's last, stepping back through head sets past rejected ones. */
    @Override
    public Object last() {
        SortedSet remaining = sorted();
        while (true) {
            Object candidate = remaining.last();
            if (predicate.apply(candidate)) {
                return candidate;
            }
            remaining = remaining.headSet(candidate);
        }
    }
}
