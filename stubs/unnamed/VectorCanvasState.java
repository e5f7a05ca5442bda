package unnamed;

/** Stand-in for Compose UI's VectorComponent under its renamed name: the render tree's root with its tint, viewport size and name. */
public final class VectorCanvasState {
    public final RenderedGroup root;
    /** The tint (a TintColor or null). */
    public final MutableStateHolder tint = new MutableStateHolder(null);
    /** The viewport size (a ParamState). */
    public final MutableStateHolder viewportSize = new MutableStateHolder(new ParamState(0L));
    public String name = "";

    public VectorCanvasState(RenderedGroup root) {
        this.root = root;
    }
}
