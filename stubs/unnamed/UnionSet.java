package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Guava's Sets.union SetView (kind 0): a live view of the elements of set1, then those of set2 not in set1. */
public final class UnionSet extends AbstractSet {
    public final Set set1;
    public final Set set2;
    public final byte kind;

    public UnionSet(Set set1, Set set2, byte kind) {
        this.set1 = set1;
        this.set2 = set2;
        this.kind = kind;
    }

    @Override
    public int size() {
        int size = set1.size();
        for (Object element : set2) {
            if (!set1.contains(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean isEmpty() {
        return set1.isEmpty() && set2.isEmpty();
    }

    @Override
    public boolean contains(Object element) {
        return set1.contains(element) || set2.contains(element);
    }

    @Override
    public Iterator iterator() {
        LinkedHashSet union = new LinkedHashSet(set1);
        union.addAll(set2);
        return java.util.Collections.unmodifiableSet(union).iterator();
    }
}
