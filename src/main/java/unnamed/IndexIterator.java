/*
 * Hands out the ints from first through last one at a time. hasMore turns false when last is
 * returned, so next is never incremented past last, which keeps a last of Integer.MAX_VALUE from
 * overflowing.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an IndexRange; callers read hasMore and take each index with nextInt(). */
public final class IndexIterator implements Iterator<Integer> {
    public final int last;
    public boolean hasMore;
    public int next;

    public IndexIterator(int first, int last) {
        this.last = last;
        this.hasMore = first <= last;
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    public int nextInt() {
        int value = next;
        // For an empty range such as (5, 4), next starts at last with hasMore false, so this call
        // throws.
        if (value == last) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
