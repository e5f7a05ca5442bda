/*
 * Implements a set on top of a MapBuilder, keeping the elements as its keys. Lookup, size,
 * emptiness, iteration, clearing and single removal all go to the map. The bulk add, remove and
 * retain calls first run ensureMutable on the map and then hand the work to SetBase. EMPTY wraps
 * MapBuilder.EMPTY_MAP.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends SetBase implements Serializable {
    public static final MapBackedSet EMPTY = new MapBackedSet(MapBuilder.EMPTY_MAP);
    public final MapBuilder map;

    public MapBackedSet(int initialCapacity) {
        super(0);
        this.map = new MapBuilder(initialCapacity);
    }

    @Override
    public final boolean add(Object element) {
        boolean added = false;
        // A non-negative result from insert counts as a successful add. A negative one makes add
        // return false.
        if (this.map.insert(element) >= 0) {
            added = true;
        }

        return added;
    }

    @Override
    public final boolean addAll(Collection elements) {
        // getClass works here as a null check: a null collection throws NullPointerException
        // before the map is touched.
        elements.getClass();
        this.map.ensureMutable();
        return super.addAll(elements);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final int getSize() {
        // The size is read straight from the map's entry count, so it always matches the stored
        // keys.
        return this.map.entryCount;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this.map, (byte) 1);
    }

    @Override
    public final boolean remove(Object element) {
        this.map.ensureMutable();
        // indexOf gives a negative value for an absent element, and then the method returns false
        // without changing the map.
        int index = this.map.indexOf(element);
        if (index < 0) {
            return false;
        } else {
            this.map.removeAt(index);
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        this.map.ensureMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        this.map.ensureMutable();
        return super.retainAll(elements);
    }

    /**
     * Wraps the given map as is, with no copy, so any other holder of the map sees the same
     * entries. A null map throws at getClass.
     */
    public MapBackedSet(MapBuilder map) {
        super(0);
        map.getClass();
        this.map = map;
    }
}
