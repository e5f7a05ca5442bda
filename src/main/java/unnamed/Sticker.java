package unnamed;

/**
 * A sticker placed on the video canvas: its image (by key), centre (x, y from -1 to 1 across the
 * canvas, y growing downwards), scale (1 = a quarter of the canvas width for the longer side)
 * and rotation in degrees.
 */
public final class Sticker {
    public final String id;
    public final String imageKey;
    public final float x;
    public final float y;
    public final float scale;
    public final float rotation;

    public Sticker(String id, String imageKey, float x, float y, float scale, float rotation) {
        this.id = id;
        this.imageKey = imageKey;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotation = rotation;
    }
}
