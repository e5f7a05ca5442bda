package unnamed;

/** Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties). */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static ModifierChain semantics(ModifierChain modifier, boolean mergeDescendants, ActionHandler properties) {
        return modifier.then(new ModifierChain.Element("semantics", mergeDescendants, properties));
    }
}
