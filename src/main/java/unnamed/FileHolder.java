package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A render's temp files (kind 1): released (deleted) when the render ends, fails or stalls. */
public final class FileHolder {
    public final List files = new ArrayList();
    public final byte kind;

    public FileHolder(byte kind) {
        this.kind = kind;
    }

    public synchronized void add(File file) {
        files.add(file);
    }

    public synchronized void release() {
        for (Object file : files) {
            ((File) file).delete();
        }
        files.clear();
    }
}
