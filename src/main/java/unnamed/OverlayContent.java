package unnamed;

/** The overlay composable that ComposeLambda calls again on recomposition. */
public final class OverlayContent {
    private OverlayContent() {
    }

    /** Emits the overlay for state as a node; content is kept by the caller and not run here. */
    public static void render(ContentState state, Action content, ActionState composer, int changed) {
        composer.nodes.add(state);
    }
}
