package unnamed;

/**
 * Sticker edit event: the gesture gestureId ends; transformed tells whether it moved the sticker,
 * cancelled whether it ended without a release (its changes are then dropped).
 */
public final class StickerGestureEnded implements StickerEvent {
    public final long gestureId;
    public final boolean transformed;
    public final boolean cancelled;

    public StickerGestureEnded(long gestureId, boolean transformed, boolean cancelled) {
        this.gestureId = gestureId;
        this.transformed = transformed;
        this.cancelled = cancelled;
    }
}
