package unnamed;

/**
 * Makes the editor's sticker source of a saved sticker image (kind 29): its path, a fingerprint of
 * its size and time of change, and that time as the source revision.
 */
public final class StickerFactory {
    public final byte kind;

    public StickerFactory(byte kind) {
        this.kind = kind;
    }

    public VideoStickerSource create(LoadedSticker sticker) {
        return new VideoStickerSource(sticker.path, sticker.length + ":" + sticker.lastModified,
                String.valueOf(sticker.lastModified));
    }
}
