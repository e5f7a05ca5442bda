package unnamed;

/** Stand-in for Compose foundation's BoxScopeInstance: Modifier.align(alignment) for a child of a Box. */
public final class BoxScopeHolder {
    public static final BoxScopeHolder instance = new BoxScopeHolder();

    private BoxScopeHolder() {
    }

    /** The modifier followed by the child's alignment in its Box. */
    public ModifierChain align(ModifierChain modifier, Alignment alignment) {
        return modifier.then(new ModifierChain.Element("align", alignment));
    }
}
