package unnamed;

/** Stand-in for Compose helpers: semantics of a child and the composite key hash. */
public final class ComposeUiHelper {
    private ComposeUiHelper() {}

    /** The modifier followed by semantics that keep the children's own semantics apart. */
    public static ModifierChain childSemantics(ModifierChain modifier) {
        return modifier.then(new ModifierChain.Element("childSemantics"));
    }

    /** The hash of the keys of the groups the composer is in. */
    public static int currentCompositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }
}
