package unnamed;

/** Stand-in for Compose UI's Modifier companion: the empty modifier that chains start from. */
public final class LayoutScope implements ModifierChain {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }

    /** The empty modifier followed by other is other. */
    @Override
    public ModifierChain then(ModifierChain other) {
        return other;
    }
}
