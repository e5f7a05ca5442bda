package unnamed;

/** Stand-in for the Compose draw-scope helper that ends a withTransform block. */
public final class DrawHelper {

    /** Restores the canvas saved at the block's start and the size the context had then. */
    public static void restore(DrawingContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
