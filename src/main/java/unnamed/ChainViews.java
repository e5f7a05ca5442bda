package unnamed;

/** Composables of RecomposeAction2 (header and footer): each a box with the given modifier around its content. */
public final class ChainViews {
    private ChainViews() {
    }

    /** Emits the header box node with modifier, then composes content inside it. */
    public static void header(ModifierChain modifier, ContentSlot content, ActionState composer, int changed) {
        composer.nodes.add(modifier);
        content.invoke(composer, 0);
    }

    /** Emits the footer box node with modifier, then composes content inside it. */
    public static void footer(ModifierChain modifier, ContentSlot content, ActionState composer, int changed) {
        composer.nodes.add(modifier);
        content.invoke(composer, 0);
    }
}
