package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** A list that can't change after it is made (Guava's ImmutableList); nulls are refused. */
public abstract class ImmutableList extends AbstractList<Object> implements RandomAccess {
    /** The iterator of the empty list. */
    public static final ListCursor EMPTY_CURSOR = new ListCursor(java.util.Collections.emptyList(), 0);
    /** The iterator of the empty list, under its other name. */
    public static final ListCursor b = EMPTY_CURSOR;

    /** An immutable list of the collection's items; an immutable full list is returned as it is. */
    public static ImmutableList copyOf(Collection<?> items) {
        if (items instanceof ImmutableList && !((ImmutableList) items).isPartialView()) {
            return (ImmutableList) items;
        }
        Object[] elements = items.toArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements.length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements.length, elements);
    }

    /** Copies the items into the array from the offset; gives the offset after the last one. */
    public int f(int offset, Object[] array) {
        int count = size();
        for (int i = 0; i < count; i++) {
            array[offset + i] = get(i);
        }
        return offset + count;
    }

    /** The backing array when there is one, else null. */
    public Object[] internalArray() {
        return null;
    }

    /** Where the items start in the backing array. */
    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    /** Where the items end in the backing array. */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Whether this list is a view of part of a larger one. */
    public boolean isPartialView() {
        return false;
    }

    @Override
    public ListCursor listIterator(int index) {
        return new ListCursor(this, index);
    }
}
