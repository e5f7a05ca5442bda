package unnamed;

/** Stand-in for Compose UI's VectorPainter under its renamed name: the vector's render tree with its size and mirroring. */
public final class VectorPainterState {
    /** The intrinsic size (a ParamState). */
    public final MutableStateHolder size = new MutableStateHolder(new ParamState(0L));
    public final MutableStateHolder autoMirror = new MutableStateHolder(Boolean.FALSE);
    public final VectorCanvasState canvasState;

    public VectorPainterState(RenderedGroup root) {
        this.canvasState = new VectorCanvasState(root);
    }
}
