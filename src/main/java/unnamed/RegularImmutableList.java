/*
 * Immutable list over an array plus a length, where only the first length slots are elements; the
 * shared EMPTY instance has a zero-length array. Indexing, copying and the internal-array bounds
 * all use length, so the backing array may be longer than the list.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;
    @Override
    public final int f(int offset, Object[] array) {
        Object[] source = this.elements;
        int count = this.length;
        System.arraycopy(source, 0, array, offset, count);
        return offset + count;
    }
    @Override
    public final Object[] internalArray() { return this.elements; }
    @Override
    public final Object get(int index) {
        // Checked against length, not the array size, so slots past length can't be reached.
        Checks.checkElementIndex(index, this.length);
        Object element = this.elements[index];
        // Elements must be non-null; a null slot throws here.
        Objects.requireNonNull(element);
        return element;
    }
    @Override
    public final int internalArrayEnd() { return this.length; }
    @Override
    public final int internalArrayStart() {
        return 0;
    }
    @Override
    public final boolean isPartialView() {
        return false;
    }
    @Override
    public final int size() { return this.length; }

    public RegularImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }
}
