package unnamed;

import java.io.File;

/**
 * Stand-in for a renamed disk-cache entry: e is set once the entry has a readable value, f is the
 * editor writing it, d its files.
 */
public final class hc1 {
    public boolean e;
    public CacheEditor f;
    public File[] d;

    public hc1(File file) {
        d = new File[] {file};
    }
}
