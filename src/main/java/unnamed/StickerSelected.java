package unnamed;

/** Sticker edit event: the sticker stickerId is selected (null clears the selection). */
public final class StickerSelected implements StickerEvent {
    public final String stickerId;

    public StickerSelected(String stickerId) {
        this.stickerId = stickerId;
    }
}
