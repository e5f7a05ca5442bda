package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Stand-in for Guava's UnmodifiableListIterator under its renamed name: walks a list from an index, read-only. */
public final class ItemIterator implements Iterator<Object> {
    private final List<?> list;
    private int index;

    public ItemIterator(List<?> list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
