package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** Stand-in for Compose UI's DepthSortedSet: layout nodes kept in depth order. */
public final class DepthSortedSet {
    public final TreeSet<Object> set;

    public DepthSortedSet(Comparator<Object> comparator) {
        this.set = new TreeSet<>(comparator);
    }

    public boolean add(Object node) {
        return set.add(node);
    }

    public boolean remove(Object node) {
        return set.remove(node);
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
