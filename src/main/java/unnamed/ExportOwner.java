package unnamed;

/** What the export checks reach: the export folders, the source probe and the sticker store. */
public final class ExportOwner {
    public final ExportPaths paths;
    public final SourceProbe sourceProbe;
    public final StickerStore stickerStore;

    public ExportOwner(ExportPaths paths, SourceProbe sourceProbe, StickerStore stickerStore) {
        this.paths = paths;
        this.sourceProbe = sourceProbe;
        this.stickerStore = stickerStore;
    }
}
