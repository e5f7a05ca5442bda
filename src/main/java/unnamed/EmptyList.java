/*
 * A read-only list with no elements: size returns 0, so AbstractList's queries and iteration see
 * it as empty, and get throws for every index.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** The shared empty read-only list (Kotlin's EmptyList). */
public class EmptyList extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final List<Object> EMPTY = INSTANCE;

    /**
     * Protected so that EmptyItems can extend it.
     */
    protected EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
