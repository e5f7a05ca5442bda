package unnamed;

/** An overlay of an export: its type and, for a sticker, the asset id, checksum and version it was placed with. */
public final class ExportOverlay {
    public final ItemType type;
    public final String assetId;
    public final String checksum;
    public final String assetVersion;

    public ExportOverlay(ItemType type, String assetId, String checksum, String assetVersion) {
        this.type = type;
        this.assetId = assetId;
        this.checksum = checksum;
        this.assetVersion = assetVersion;
    }
}
