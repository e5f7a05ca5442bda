package unnamed;

/** Sticker edit event: a pointer (gesture gestureId) presses the sticker stickerId on the canvas. */
public final class StickerPressed implements StickerEvent {
    public final long gestureId;
    public final String stickerId;

    public StickerPressed(long gestureId, String stickerId) {
        this.gestureId = gestureId;
        this.stickerId = stickerId;
    }
}
