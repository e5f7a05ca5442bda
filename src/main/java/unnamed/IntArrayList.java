/*
 * Read-only List view over an int array that boxes each element in get and answers contains,
 * indexOf and lastIndexOf only for Integer arguments. The constructor keeps the given array rather
 * than copying it, so later writes to that array show through the list.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends ListBase implements RandomAccess {
    public final int[] array;
    @Override
    public final boolean contains(Object element) {
        // Any non-Integer, even a Long with the same value, counts as absent.
        if (!(element instanceof Integer)) {
            return false;
        } else {
            int i = ((Number) element).intValue();
            return ArrayConverter.contains(this.array, i);
        }
    }
    @Override
    public final int getSize() { return this.array.length; }
    @Override
    public final Object get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException from the array access.
        return this.array[index];
    }
    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        } else {
            int i = ((Number) obj).intValue();
            return ArrayConverter.indexOf(i, this.array);
        }
    }
    @Override
    public final boolean isEmpty() { return this.array.length == 0; }
    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int i = ((Number) obj).intValue();
            int[] values = this.array;
            // Scans from the end: {5, 7, 5} searched for 5 returns 2, and an empty array returns
            // -1 at once.
            int length = values.length - 1;
            if (length < 0) {
                return -1;
            }
            while (true) {
                int previous = length - 1;
                if (i == values[length]) {
                    return length;
                }
                if (previous < 0) {
                    break;
                }
                length = previous;
            }
        }
        return -1;
    }
    public IntArrayList(int[] array2) { super(0);
        this.array = array2;
    }
}
