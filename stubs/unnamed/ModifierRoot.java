package unnamed;

/** Stand-in for Compose UI's Modifier companion: the empty modifier that chains start from. */
public final class ModifierRoot {
    /** The empty Modifier. */
    public static final ModifierChain ALIGN_SOURCE = new ModifierChain() {
        @Override
        public ModifierChain then(ModifierChain other) {
            return other;
        }
    };

    private ModifierRoot() {
    }
}
