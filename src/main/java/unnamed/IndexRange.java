/*
 * An inclusive int range that hands its iteration to IndexIterator; every empty range equals every
 * other one and hashes to -1, whatever its bounds.
 */
package unnamed;

import java.util.Iterator;

/** The ints from first to last, both included (empty when last < first), iterated in order. */
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /** The range start..end - 1 (empty when end <= start). */
    public static IndexRange until(int start, int end) {
        // end - 1 would overflow at Integer.MIN_VALUE, so that case returns the empty 1..0. For
        // example, until(3, 7) gives 3..6, and until(3, 3) gives the empty 3..2.
        return end <= Integer.MIN_VALUE ? new IndexRange(1, 0) : new IndexRange(start, end - 1);
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, last);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexRange)) {
            return false;
        }
        IndexRange range = (IndexRange) other;
        return (isEmpty() && range.isEmpty()) || (first == range.first && last == range.last);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * first + last;
    }

    @Override
    public String toString() {
        // Prints the bounds even when the range is empty, e.g. 5..4.
        return first + ".." + last;
    }
}
