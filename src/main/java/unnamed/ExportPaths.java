package unnamed;

import java.io.File;

/** The export's folders: root (the lock file's) and its output (video-editor-exports) and cache folders (each a direct child of root). */
public final class ExportPaths {
    public final File root;
    public final File outputDir;
    public final File cacheDir;

    public ExportPaths(File root) {
        this.root = root;
        this.outputDir = new File(root, "video-editor-exports");
        this.cacheDir = new File(root, "cache");
    }

    /** The bytes free to this app on the volume of dir. */
    public long freeSpace(File dir) {
        return dir.getUsableSpace();
    }
}
