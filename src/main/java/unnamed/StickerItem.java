package unnamed;

import java.util.Objects;

/**
 * The key of one opening of the video editor's sticker picker: the sticker edit's request id,
 * its revision when the picker opened, and the id of the sticker a choice replaces (null to add
 * one). A choice counts only while it equals the open edit's key (StickerEdit.pickerKey()).
 */
public final class StickerItem {
    public final long requestId;
    public final long revision;
    public final String replaceTarget;

    public StickerItem(long requestId, long revision, String replaceTarget) {
        this.requestId = requestId;
        this.revision = revision;
        this.replaceTarget = replaceTarget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerItem)) {
            return false;
        }
        StickerItem o = (StickerItem) obj;
        return requestId == o.requestId && revision == o.revision && Objects.equals(replaceTarget, o.replaceTarget);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(requestId, revision, replaceTarget);
    }

    @Override
    public final String toString() {
        return "StickerItem(requestId=" + requestId + ", revision=" + revision + ", replaceTarget=" + replaceTarget + ")";
    }
}
