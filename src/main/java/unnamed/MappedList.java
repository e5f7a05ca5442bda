/*
 * Presents the source list as a view in which each element passes through a Guava Function every
 * time it is read. Nothing is cached: get, remove and iteration apply the mapper on each access,
 * while size and emptiness come straight from the source. Removals write through to the source
 * list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {
    public final List source;
    public final com.google.common.base.Function mapper;

    public MappedList(List source, com.google.common.base.Function mapper) {
        super();
        // Only the source is null-checked. The mapper is stored without a check.
        source.getClass();
        this.source = (List) source;
        this.mapper = mapper;
    }

    @Override
    public final Object get(int index) {
        Object element = this.source.get(index);
        return this.mapper.apply(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        // The iterator wraps the source's own list iterator, so its positions match the source's
        // indices.
        return new MappedListIterator(this, this.source.listIterator(index), (byte) 0);
    }

    @Override
    public final Object remove(int index) {
        // The element leaves the source list, and the caller gets back its mapped form.
        Object element = this.source.remove(index);
        return this.mapper.apply(element);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing a subList view removes the whole range from the source in one call.
        this.source.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
