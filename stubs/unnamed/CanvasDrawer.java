package unnamed;

/** Stand-in for Compose foundation's Canvas composable: a node that draws with onDraw. */
public final class CanvasDrawer {
    private CanvasDrawer() {
    }

    public static void draw(ModifierChain modifier, ActionHandler onDraw, Composer composer, int changed) {
        composer.nodes.add(modifier.then(new ModifierChain.Element("drawBehind", onDraw)));
    }
}
