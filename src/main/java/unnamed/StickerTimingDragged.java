package unnamed;

/**
 * Sticker edit event: the timeline gesture gestureId drags the sticker's start and end by these
 * offsets (ms) from where they were when the gesture began.
 */
public final class StickerTimingDragged implements StickerEvent {
    public final long gestureId;
    public final long startOffset;
    public final long endOffset;

    public StickerTimingDragged(long gestureId, long startOffset, long endOffset) {
        this.gestureId = gestureId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
