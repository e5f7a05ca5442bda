package unnamed;

/** Stand-in for Compose UI's LayoutNodeDrawScope as a draw-with-content block receives it: the canvas scope, density and the wrapped content. */
public final class ContentScope {
    public final CanvasDrawScope canvasScope = new CanvasDrawScope();
    public float density = 1.0F;
    public Runnable content;

    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
