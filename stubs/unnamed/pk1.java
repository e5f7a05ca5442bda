package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for Kotlin's EmptyList under its renamed name: the empty read-only list, a. */
public final class pk1 extends AbstractList implements RandomAccess {
    public static final pk1 a = new pk1();

    private pk1() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
