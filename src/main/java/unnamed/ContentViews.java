package unnamed;

/** Composables of RecomposeAction2 (primary and secondary): each a box with the given modifier around its content. */
public final class ContentViews {
    private ContentViews() {
    }

    /** Emits the primary box node with modifier, then composes content inside it. */
    public static void primary(ModifierChain modifier, ContentSlot content, ActionState composer, int changed) {
        composer.nodes.add(modifier);
        content.invoke(composer, 0);
    }

    /** Emits the secondary box node with modifier, then composes content inside it. */
    public static void secondary(ModifierChain modifier, ContentSlot content, ActionState composer, int changed) {
        primary(modifier, content, composer, changed);
    }
}
