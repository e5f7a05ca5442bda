package unnamed;

import java.util.Arrays;

/**
 * Stand-in for a DataCache key (an outside library's storage path): its segments, where a "*"
 * segment matches any one segment; a key without one is concrete.
 */
public final class PathKey {
    public final String[] segments;

    public PathKey(String... segments) {
        this.segments = segments;
    }

    public boolean isConcrete() {
        return !Arrays.asList(segments).contains("*");
    }

    /** Whether this key (a pattern when not concrete) matches the concrete key. */
    public boolean covers(PathKey other) {
        if (other.segments.length != segments.length) {
            return false;
        }
        for (int i = 0; i < segments.length; i++) {
            if (!segments[i].equals("*") && !segments[i].equals(other.segments[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathKey && Arrays.equals(segments, ((PathKey) other).segments);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(segments);
    }
}
