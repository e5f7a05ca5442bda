package unnamed;

/** Stand-in for Compose UI's Modifier companion under the name the editor panels use: the empty modifier (ModifierRoot's). */
public final class EmptyModifier {
    public static final ModifierChain INSTANCE = ModifierRoot.ALIGN_SOURCE;

    private EmptyModifier() {
    }
}
