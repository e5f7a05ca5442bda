package unnamed;

import java.util.Set;

/** Stand-in for a DataCache helper (an outside library's path matching): whether a key covers any of a set. */
public final class PathCoverage {
    private PathCoverage() {
    }

    public static boolean coversAny(PathKey key, Set keys) {
        for (Object other : keys) {
            if (key.covers((PathKey) other)) {
                return true;
            }
        }
        return false;
    }
}
