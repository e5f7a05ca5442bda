package unnamed;

import java.util.ListIterator;

/**
 * Stand-in for Guava's TransformedListIterator as MappedList uses it: walks the source list and gives
 * each element through the list's mapper. Adding or setting is not supported; remove writes through.
 * The kind byte is kept as given.
 */
public final class MappedListIterator implements ListIterator {
    public final MappedList list;
    public final ListIterator backing;
    public final byte kind;

    public MappedListIterator(MappedList list, ListIterator backing, byte kind) {
        this.list = list;
        this.backing = backing;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return backing.hasNext();
    }

    @Override
    public Object next() {
        return list.mapper.apply(backing.next());
    }

    @Override
    public boolean hasPrevious() {
        return backing.hasPrevious();
    }

    @Override
    public Object previous() {
        return list.mapper.apply(backing.previous());
    }

    @Override
    public int nextIndex() {
        return backing.nextIndex();
    }

    @Override
    public int previousIndex() {
        return backing.previousIndex();
    }

    @Override
    public void remove() {
        backing.remove();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
