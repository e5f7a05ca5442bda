package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Edits one overlay layer of a video edit document by id. */
public final class VideoTextUpdater {
    private VideoTextUpdater() {
    }

    /**
     * A copy of the document whose overlay with this id is replaced by block's result for it; the
     * other overlays and their order stay. With no such overlay the overlays are unchanged.
     */
    public static VideoEditDocument updateOverlay(VideoEditDocument document, String overlayId, ActionHandler block) {
        List overlays = document.overlays;
        ArrayList updated = new ArrayList(overlays.size());
        for (Object overlay : overlays) {
            updated.add(((ClipState) overlay).id.equals(overlayId) ? block.handle(overlay) : overlay);
        }
        return VideoEditDocument.copy$default(document, null, null, null, 0L, null, null, updated, null, null, 447);
    }

    /** The same as updateOverlay. */
    public static VideoEditDocument updateText(VideoEditDocument document, String overlayId, ActionHandler block) {
        return updateOverlay(document, overlayId, block);
    }

    /** The start of the paragraph (line-break delimited) that holds index. */
    public static int startOf(String text, int index) {
        int i = Math.max(0, Math.min(index, text.length()));
        while (i > 0 && text.charAt(i - 1) != '\n') {
            i--;
        }
        return i;
    }

    /** The end of the paragraph that holds index: the next line break, or the text's end. */
    public static int endOf(String text, int index) {
        int i = Math.max(0, Math.min(index, text.length()));
        while (i < text.length() && text.charAt(i) != '\n') {
            i++;
        }
        return i;
    }
}
