package unnamed;

/** Sticker edit event: the gesture pointerId is rejected, for reason (NoStickerHit: a press missed every sticker). */
public final class StickerGestureRejected implements StickerEvent {
    public final long pointerId;
    public final Object reason;

    public StickerGestureRejected(long pointerId, Object reason) {
        this.pointerId = pointerId;
        this.reason = reason;
    }
}
