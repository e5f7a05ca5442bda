/*
 * Immutable catalog entry holding id, label and asset strings, compared, hashed and printed by all
 * three fields. All three must be non-null, because equals and hashCode call methods on them
 * directly.
 */
package unnamed;

public final class VideoStickerCatalogItem {
    public final String asset;
    public final String id;
    public final String label;

    public VideoStickerCatalogItem(String id, String label, String asset) {
        this.id = id;
        this.label = label;
        this.asset = asset;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VideoStickerCatalogItem)) {
                return false;
            }
            VideoStickerCatalogItem item = (VideoStickerCatalogItem) obj;
            if (!this.id.equals(item.id) || !this.label.equals(item.label) || !this.asset.equals(item.asset)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines id, then label, then asset with a multiplier of 31, matching the fields that
        // equals compares.
        return this.asset.hashCode() + HashSteps.hashString(this.id.hashCode() * 31, 31, this.label);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("VideoStickerCatalogItem(id=", this.id, ", label=", this.label, ", asset=");
        return HeaderUtil.appendAndBuild(builder, this.asset, ")");
    }
}
