/*
 * A view of the range offset to end of a backing list; get maps index i to backing index offset
 * plus i.
 */
package unnamed;

import java.util.List;

public final class ListWindow extends ListBase {

    public final List backing;
    public final int offset;
    public final int size;

    public ListWindow(List backing, int offset, int end) {
        super(0);
        this.backing = backing;
        this.offset = offset;
        ArraySearch.checkRangeIndexes(offset, end, this.backing.size());
        this.size = end - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        ArraySearch.checkElementIndex(index, this.size);
        return this.backing.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ArraySearch.checkRangeIndexes(fromIndex, toIndex, this.size);
        List backing = this.backing;
        int offset = this.offset;
        // A sub-window points straight at the backing list; for example, with offset 2, subList(1,
        // 3) covers backing indexes 3 up to 5, end exclusive.
        return new ListWindow(backing, fromIndex + offset, offset + toIndex);
    }
}
