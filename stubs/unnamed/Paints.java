package unnamed;

/** Stand-in for Compose UI's Paint() factory. */
public final class Paints {
    private Paints() {
    }

    public static LayerPaint create() {
        return new LayerPaint();
    }
}
