package unnamed;

/** Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static ModifierChain semantics(ModifierChain modifier, boolean mergeDescendants, Object properties) {
        return modifier.then(new ModifierChain.Element("semantics", mergeDescendants, properties));
    }
}
