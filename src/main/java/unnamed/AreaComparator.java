/*
 * Orders android.util.Size values by pixel area, smallest first, or largest first when descending
 * is set.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator {
    public final boolean descending;

    public AreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public int compare(Object lhsObj, Object rhsObj) {
        Size lhs = (Size) lhsObj;
        Size rhs = (Size) rhsObj;
        // integer overflow safe
        int result = Long.signum((long) lhs.getWidth() * lhs.getHeight()
                - (long) rhs.getWidth() * rhs.getHeight());
        // Negating the sign flips the order: 1920x1080 against 1280x720 gives 1 normally and -1
        // when descending.
        return descending ? -result : result;
    }
}
