package unnamed;

/** Stand-in for Compose UI's CanvasDrawScope.DrawParams: the canvas being drawn on. */
public final class DrawParams {
    public DrawCanvas canvas;
}
