package unnamed;

/** A sticker image saved on disk, with the size and time of change read back from the file. */
public final class LoadedSticker {
    public final String path;
    public final long length;
    public final long lastModified;

    public LoadedSticker(String path, long length, long lastModified) {
        this.path = path;
        this.length = length;
        this.lastModified = lastModified;
    }
}
