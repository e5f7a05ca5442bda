package unnamed;

/**
 * Stand-in for Compose's DrawTransform: rotates, translates and scales the canvas of a draw
 * context. Pivots are offsets packed as float bits (x high, y low).
 */
public final class DrawTransform {
    public final DrawingContext context;

    public DrawTransform(DrawingContext context) {
        this.context = context;
    }

    public void rotate(long pivot, float degrees) {
        context.getCanvas().rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }

    public void translate(float left, float top) {
        context.getCanvas().translate(left, top);
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        context.getCanvas().scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
