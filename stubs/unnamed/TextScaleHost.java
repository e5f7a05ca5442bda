package unnamed;

/** Stand-in for a renamed Compose text host: its renderer's state, its current layout, and a relayout step. */
public final class TextScaleHost {
    /** The renderer whose state holds the font scale. */
    public static final class TextRenderer {
        public final TextScaleState state = new TextScaleState();
    }

    public final TextRenderer textRenderer = new TextRenderer();
    public Object currentLayout;
    /** Told of each relayout, with the layout it starts from. */
    public ActionHandler onRelayout;

    public void relayout(Object layout) {
        textRenderer.state.invalid = false;
        if (onRelayout != null) {
            onRelayout.handle(layout);
        }
    }
}
