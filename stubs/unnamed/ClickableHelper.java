package unnamed;

/** Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) under the name the clip list uses (ClickableModifiers does the work). */
public final class ClickableHelper {
    private ClickableHelper() {
    }

    public static ModifierChain semantics(ModifierChain modifier, boolean mergeDescendants, ActionHandler properties) {
        return ClickableModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
