package unnamed;

/** A sticker asset: its id, the checksum of its file and its version. */
public final class StickerRef {
    public final String assetId;
    public final String checksum;
    public final String assetVersion;

    public StickerRef(String assetId, String checksum, String assetVersion) {
        this.assetId = assetId;
        this.checksum = checksum;
        this.assetVersion = assetVersion;
    }
}
