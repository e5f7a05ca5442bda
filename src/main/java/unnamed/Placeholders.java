package unnamed;

/** The labelled item composable that PlaceholderComposable runs. */
public final class Placeholders {
    private Placeholders() {
    }

    /** Emits the item node with modifier and its label as a text node, then composes content; enabled, colors and onClick are taken as given. */
    public static void render(String label, boolean enabled, ContentColors colors, ModifierChain modifier, FlowCollector2 content, Action onClick, ActionState composer, int changed) {
        composer.nodes.add(modifier);
        composer.nodes.add(label);
        content.invoke(ModifierProvider.INSTANCE, composer, 0);
    }
}
