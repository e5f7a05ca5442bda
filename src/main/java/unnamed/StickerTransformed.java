package unnamed;

/**
 * Sticker edit event: the canvas gesture gestureId moves the sticker to (x, y) in normalised
 * canvas units, with scale and rotation in degrees.
 */
public final class StickerTransformed implements StickerEvent {
    public final long gestureId;
    public final float x;
    public final float y;
    public final float scale;
    public final float rotation;

    public StickerTransformed(long gestureId, float x, float y, float scale, float rotation) {
        this.gestureId = gestureId;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotation = rotation;
    }
}
