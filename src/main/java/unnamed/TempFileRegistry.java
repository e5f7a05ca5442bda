package unnamed;

import java.util.List;

/** Records the temp files a pre-render stage writes (kind 1 reversed clips, 2 transition blends) in the stage's list. */
public final class TempFileRegistry {
    public final List paths;
    public final byte kind;

    public TempFileRegistry(List paths, byte kind) {
        this.paths = paths;
        this.kind = kind;
    }

    public void register(String path) {
        synchronized (paths) {
            paths.add(path);
        }
    }
}
