package unnamed;

import java.util.Objects;

/**
 * A sticker edit session of the video editor: the request it serves, whether the sticker picker is
 * open, the gesture in progress (or null), a revision counted up on each picker change, and the id
 * of the sticker that a chosen one replaces (or null).
 */
public final class StickerEdit {
    public final long requestId;
    public final boolean pickerOpen;
    public final VideoStickerGesture gesture;
    public final long revision;
    public final String replaceTargetId;
    /** The sticker a chosen one replaces (replaceTargetId), or null. */
    public final String activeItem;
    /** Whether a gesture on a sticker is in progress. */
    public final boolean dragging;

    public StickerEdit(long requestId, boolean pickerOpen, VideoStickerGesture gesture, long revision, String replaceTargetId) {
        this.requestId = requestId;
        this.pickerOpen = pickerOpen;
        this.gesture = gesture;
        this.revision = revision;
        this.replaceTargetId = replaceTargetId;
        this.activeItem = replaceTargetId;
        this.dragging = gesture != null;
    }

    /**
     * A copy; each argument whose bit is set in keep is ignored and the edit's value is kept (2
     * pickerOpen, 4 gesture, 8 revision, 16 replaceTargetId; requestId is always kept).
     */
    public static StickerEdit copy(StickerEdit edit, boolean pickerOpen, VideoStickerGesture gesture, long revision,
            String replaceTargetId, int keep) {
        return new StickerEdit(edit.requestId,
                (keep & 2) != 0 ? edit.pickerOpen : pickerOpen,
                (keep & 4) != 0 ? edit.gesture : gesture,
                (keep & 8) != 0 ? edit.revision : revision,
                (keep & 16) != 0 ? edit.replaceTargetId : replaceTargetId);
    }

    /**
     * The overlays to draw and hit-test during this edit: the document's, with the sticker under a
     * gesture replaced by the gesture's current (not yet committed) layer.
     */
    public final java.util.List overlaysOf(VideoEditDocument document) {
        if (gesture == null) {
            return document.overlays;
        }
        java.util.ArrayList overlays = new java.util.ArrayList();
        for (Object item : (Iterable) document.overlays) {
            overlays.add(Objects.equals(((ClipState) item).id, gesture.layer.id) ? gesture.layer : item);
        }
        return overlays;
    }

    /** The key a picker opened for this edit carries: a choice made before the last toggle no longer matches. */
    public final StickerItem pickerKey() {
        return new StickerItem(requestId, revision, replaceTargetId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerEdit)) {
            return false;
        }
        StickerEdit o = (StickerEdit) obj;
        return requestId == o.requestId && pickerOpen == o.pickerOpen && Objects.equals(gesture, o.gesture)
                && revision == o.revision && Objects.equals(replaceTargetId, o.replaceTargetId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(requestId, pickerOpen, gesture, revision, replaceTargetId);
    }

    @Override
    public final String toString() {
        return "StickerEdit(requestId=" + requestId + ", pickerOpen=" + pickerOpen + ", gesture=" + gesture
                + ", revision=" + revision + ", replaceTargetId=" + replaceTargetId + ")";
    }
}
