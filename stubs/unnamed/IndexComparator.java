package unnamed;

import java.util.Comparator;

/**
 * Stand-in for a renamed class that merges library comparators; kind 1 (the only kind written so
 * far) orders frame indices by their times in times (the video editor plugin's thumbnail order).
 */
public final class IndexComparator implements Comparator<Object> {
    public final long[] times;
    public final byte kind;

    public IndexComparator(long[] times, byte kind) {
        this.times = times;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(this.times[((Number) first).intValue()], this.times[((Number) second).intValue()]);
    }
}
