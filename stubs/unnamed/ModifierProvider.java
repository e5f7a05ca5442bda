package unnamed;

/** Stand-in for Compose foundation's BoxScopeInstance: modifiers that place a child inside its Box. */
public final class ModifierProvider {
    public static final ModifierProvider INSTANCE = new ModifierProvider();

    private ModifierProvider() {
    }

    /** Modifier.matchParentSize(): the child takes the Box's size. */
    public ModifierChain create() {
        return ModifierRoot.ALIGN_SOURCE.then(new ModifierChain.Element("matchParentSize"));
    }

    /** The modifier followed by the child's alignment inside the Box. */
    public ModifierChain align(ModifierChain modifier, BoxAlignment alignment) {
        return modifier.then(new ModifierChain.Element("align", alignment));
    }

    /** As create: Modifier.matchParentSize(). */
    public ModifierChain matchParentSize() {
        return create();
    }
}
