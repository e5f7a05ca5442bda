package unnamed;

/** Stand-in for Compose Material3's VerticalDivider: adds a divider node with its modifier and color. */
public final class Dividers {
    private Dividers() {
    }

    public static void vertical(Object scope, ModifierChain modifier, long color, long unused, float thickness, Object style,
            Composer composer, int changed, int defaults) {
        composer.nodes.add(modifier.then(new ModifierChain.Element("verticalDivider", color)));
    }
}
