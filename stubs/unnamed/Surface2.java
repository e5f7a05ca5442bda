package unnamed;

/** Stand-in for Compose UI's Modifier.semantics. */
public final class Surface2 {
    private Surface2() {
    }

    /** The modifier followed by semantics that properties fills in. */
    public static ModifierChain semantics(ModifierChain modifier, boolean mergeDescendants, ActionHandler properties) {
        return modifier.then(new ModifierChain.Element("semantics", mergeDescendants, properties));
    }
}
