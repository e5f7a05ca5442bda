package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks a list of entries (an enum's entries) in order; kind 0 is the plain forward walk. */
public final class EntryIterator implements Iterator<Object> {
    public final List<?> items;
    public final byte kind;
    public int index;

    public EntryIterator(List<?> items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.get(index++);
    }
}
