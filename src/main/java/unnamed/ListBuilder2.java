/*
 * Wraps an ArrayList behind AbstractList, so reads pass straight through while each write first
 * checks the frozen flag. Once build has run, add, set and remove throw, and inherited writes such
 * as clear or addAll reach them too.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/** A list filled in place and then frozen read-only (Kotlin's buildList builder). */
public final class ListBuilder2 extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();
    /**
     * Starts false; only build sets it and nothing clears it, so freezing is one-way.
     */
    private boolean frozen;

    /** Freezes the list: later changes throw UnsupportedOperationException. Gives the list back. */
    public ListBuilder2 build() {
        frozen = true;
        return this;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        items.add(index, element);
        // modCount counts structural changes so AbstractList's iterators fail fast on a change
        // made during iteration; set changes no size, so it does not bump it.
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        modCount++;
        return items.remove(index);
    }

    private void checkMutable() {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
    }
}
