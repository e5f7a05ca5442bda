package unnamed;

import java.io.File;

/**
 * Stand-in for a renamed disk cache: a is its directory, g whether new entries need a value
 * written; b ends an edit, making the entry readable when it succeeded.
 */
public final class ic1 {
    public final File a;
    public boolean g;

    public ic1(File directory) {
        this.a = directory;
    }

    public synchronized void b(CacheEditor editor, boolean success) {
        hc1 entry = (hc1) editor.matrixData;
        if (entry.f != editor) {
            throw new IllegalStateException();
        }
        entry.f = null;
        if (success && entry.d[0].exists()) {
            entry.e = true;
        }
    }
}
