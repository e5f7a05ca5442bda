package unnamed;

/** Sticker edit event: the timeline gesture gestureId starts editing the time range of stickerId. */
public final class StickerTimingStarted implements StickerEvent {
    public final long gestureId;
    public final String stickerId;

    public StickerTimingStarted(long gestureId, String stickerId) {
        this.gestureId = gestureId;
        this.stickerId = stickerId;
    }
}
