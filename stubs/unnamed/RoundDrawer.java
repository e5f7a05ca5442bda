package unnamed;

/** Stand-in for a renamed Compose draw block: a circle of the radius, drawn through the bitmap, coloured by the lambda. */
public final class RoundDrawer {
    public final float radius;
    public final BitmapWrapper bitmap;
    public final ValueLambda color;

    public RoundDrawer(float radius, BitmapWrapper bitmap, ValueLambda color) {
        this.radius = radius;
        this.bitmap = bitmap;
        this.color = color;
    }
}
