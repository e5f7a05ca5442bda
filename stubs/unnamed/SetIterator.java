package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for Kotlin collections MapBuilder's iterators under a renamed merged name; kind 1 (the only one used) goes over the keys, removing through the builder. */
public final class SetIterator implements Iterator<Object> {
    public final MapBuilder map;
    public final byte kind;
    private int index;
    private boolean canRemove;

    public SetIterator(MapBuilder map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.entryCount;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return map.keyAt(index++);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        map.removeAt(--index);
        canRemove = false;
    }
}
