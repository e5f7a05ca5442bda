package unnamed;

/** Composables of RecomposeAction2 (body): each a box with the given modifier around its content. */
public final class SlotViews {
    private SlotViews() {
    }

    /** Emits the body box node with modifier, then composes content inside it. */
    public static void body(ModifierChain modifier, ContentSlot content, ActionState composer, int changed) {
        composer.nodes.add(modifier);
        content.invoke(composer, 0);
    }
}
