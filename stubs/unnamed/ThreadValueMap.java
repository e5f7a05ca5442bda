package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose runtime's ThreadMap (behind SnapshotThreadLocal) under its renamed name: an
 * immutable map from thread ids, kept sorted in keys, to values; values of existing entries may be
 * replaced in place, and withValue gives a new map with one more entry.
 */
public final class ThreadValueMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** The index of key, or a negative number when it is absent. */
    public int find(long key) {
        return Arrays.binarySearch(this.keys, 0, this.size, key);
    }

    /** A map with this one's entries and key set to value (replaced when key is present). */
    public ThreadValueMap withValue(long key, Object value) {
        int index = find(key);
        if (index >= 0) {
            Object[] newValues = Arrays.copyOf(this.values, this.size);
            newValues[index] = value;
            return new ThreadValueMap(this.size, Arrays.copyOf(this.keys, this.size), newValues);
        }
        int insert = -index - 1;
        long[] newKeys = new long[this.size + 1];
        Object[] newValues = new Object[this.size + 1];
        System.arraycopy(this.keys, 0, newKeys, 0, insert);
        System.arraycopy(this.values, 0, newValues, 0, insert);
        newKeys[insert] = key;
        newValues[insert] = value;
        System.arraycopy(this.keys, insert, newKeys, insert + 1, this.size - insert);
        System.arraycopy(this.values, insert, newValues, insert + 1, this.size - insert);
        return new ThreadValueMap(this.size + 1, newKeys, newValues);
    }
}
