package unnamed;

import java.io.File;

/** The export's folders: root (the lock file's) and its output (video-editor-exports) and cache folders (each a direct child of root). */
public final class ExportPaths {
    public final File root;
    public final File outputDir;
    public final File cacheDir;

    /** The bytes free to this app on the volume of a file (TimelineEditHandler kind 17, through StatFs). */
    @SuppressWarnings("unchecked")
    public final kotlin.jvm.functions.Function1<File, Long> freeSpace = new TimelineEditHandler((byte) 17);

    public ExportPaths(File root) {
        this.root = root;
        this.outputDir = new File(root, "video-editor-exports");
        this.cacheDir = new File(root, "cache");
    }
}
