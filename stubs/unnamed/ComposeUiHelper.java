package unnamed;

/** Stand-in for Compose helpers: semantics of a child and the composite key hash. */
public final class ComposeUiHelper {
    private ComposeUiHelper() {}

    /** The clip delete dialog's icon and title contents (EditActions passes them to the dialog), composed as named nodes. */
    public static final ComposableContent dialogIcon = (composer, changed) -> dialogContent(composer, "deleteClipIcon");
    public static final ComposableContent dialogTitle = (composer, changed) -> dialogContent(composer, "deleteClipTitle");

    private static Object dialogContent(Object composer, String name) {
        ((Composer) composer).nodes.add(new ModifierChain.Element(name));
        return kotlin.Unit.INSTANCE;
    }

    /** The modifier followed by semantics that keep the children's own semantics apart. */
    public static ModifierChain childSemantics(ModifierChain modifier) {
        return modifier.then(new ModifierChain.Element("childSemantics"));
    }

    /** The hash of the keys of the groups the composer is in. */
    public static int currentCompositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }
}
