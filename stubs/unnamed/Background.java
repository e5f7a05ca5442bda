package unnamed;

/** Stand-in for Compose foundation's BorderModifierNodeElement (Modifier.border(width, brush, shape)): a border of width dp painted with brush. */
public final class Background implements ModifierChain {
    public final float width;
    public final SolidBrush brush;
    public final CornerShape shape;

    public Background(float width, SolidBrush brush, CornerShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
