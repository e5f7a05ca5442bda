package unnamed;

/** Sticker queries on a video edit document. */
public final class VideoEditDocumentUtils {
    /** A document holds at most this many stickers. */
    public static final int MAX_STICKERS = 10;

    private VideoEditDocumentUtils() {
    }

    /** Whether another sticker may be added: the document holds fewer than ten. */
    public static boolean canAddSticker(VideoEditDocument document) {
        int count = 0;
        for (Object overlay : document.overlays) {
            if (((ClipState) overlay).type == ItemType.STICKER) {
                count++;
            }
        }
        return count < MAX_STICKERS;
    }

    /** The selected overlay when it is a sticker, else null. */
    public static ClipState selectedSticker(VideoEditDocument document) {
        for (Object overlay : document.overlays) {
            ClipState item = (ClipState) overlay;
            if (item.type == ItemType.STICKER && item.id.equals(document.selectedOverlayId)) {
                return item;
            }
        }
        return null;
    }
}
