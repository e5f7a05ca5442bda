package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Stand-in for Guava's Sets.FilteredSet: a live view of the elements of source that predicate accepts. Adding an
 * element the predicate rejects throws IllegalArgumentException.
 */
public class FilteringSet extends AbstractSet {
    public final Collection source;
    public final SetPredicate predicate;

    public FilteringSet(Set source, SetPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        final Iterator unfiltered = source.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && unfiltered.hasNext()) {
                    Object candidate = unfiltered.next();
                    if (predicate.apply(candidate)) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return next;
            }

            // Guava's filtered-set iterator is unmodifiable and throws
            // UnsupportedOperationException on remove; this stub passes remove on to the source's
            // iterator instead.
            @Override
            public void remove() {
                unfiltered.remove();
            }
        };
    }

    @Override
    public int size() {
        int size = 0;
        for (Object element : source) {
            if (predicate.apply(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean contains(Object element) {
        // A NullPointerException or ClassCastException thrown by the predicate also gives false
        // here, whereas Guava catches these only from the source's contains and lets the
        // predicate's exceptions through.
        try {
            return source.contains(element) && predicate.apply(element);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public boolean add(Object element) {
        Checks.checkArgument(predicate.apply(element));
        return source.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return contains(element) && source.remove(element);
    }

    @Override
    public boolean equals(Object other) {
        return MediaUtils2.setEquals(this, other);
    }

    @Override
    public int hashCode() {
        return MediaUtils2.setHashCode(this);
    }
}
