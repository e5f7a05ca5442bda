package unnamed;

/** Stand-in for Compose UI's modifier materializing. */
public final class ModifierFactory {
    private ModifierFactory() {}

    /** The modifier with its composed elements composed; the stand-in elements are all plain, so it is the same chain. */
    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return modifier;
    }
}
