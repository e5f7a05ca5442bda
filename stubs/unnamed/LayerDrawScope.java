package unnamed;

/** Stand-in for Compose UI's CanvasDrawScope that a layer reuses to draw its content on a software canvas. */
public final class LayerDrawScope implements DrawingScope {
    public final DrawContextImpl drawContext = new DrawContextImpl();

    @Override
    public DrawContextImpl getDrawContext() {
        return drawContext;
    }
}
