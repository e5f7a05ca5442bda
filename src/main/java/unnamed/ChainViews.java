package unnamed;

/** Composables of RecomposeAction2 (header and footer): each a box with the given modifier around its content, as ContentViews.primary. */
public final class ChainViews {
    private ChainViews() {
    }

    /** Emits the header box node with modifier, then composes content inside it. */
    public static void header(ModifierChain modifier, ContentSlot content, ActionState composer, int changed) {
        ContentViews.primary(modifier, content, composer, changed);
    }

    /** Emits the footer box node with modifier, then composes content inside it. */
    public static void footer(ModifierChain modifier, ContentSlot content, ActionState composer, int changed) {
        ContentViews.primary(modifier, content, composer, changed);
    }
}
