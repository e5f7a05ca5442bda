package unnamed;

/** Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) under a renamed holder (SemanticsModifiers does the work). */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static ModifierChain semantics(ModifierChain modifier, boolean mergeDescendants, ActionHandler properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
