package unnamed;

/**
 * Sticker edit event: the picker identified by pickerKey chose a sticker; stickerId is the id a
 * newly added sticker gets, asset its image.
 */
public final class StickerChosen implements StickerEvent {
    public final StickerItem pickerKey;
    public final String stickerId;
    public final VideoStickerSource asset;

    public StickerChosen(StickerItem pickerKey, String stickerId, VideoStickerSource asset) {
        this.pickerKey = pickerKey;
        this.stickerId = stickerId;
        this.asset = asset;
    }
}
