package unnamed;

import java.io.File;

/** Stand-in for Glide's FileLoader.FileFetcher (renamed; kind as callers build it): reads a file through its opener. */
public final class FileFetcher {
    public final byte kind;
    public final File file;
    public final EditPlanner opener;

    public FileFetcher(byte kind, File file, EditPlanner opener) {
        this.kind = kind;
        this.file = file;
        this.opener = opener;
    }
}
