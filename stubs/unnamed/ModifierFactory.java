package unnamed;

/** Stand-in for Compose UI's modifier materializing. */
public final class ModifierFactory {
    private ModifierFactory() {}

    /** The modifier with its composed elements composed; the stand-in elements are all plain, so it is the same chain. */
    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return modifier;
    }

    /** As ModifierUtils.padded (Modifier.padding(horizontal, vertical) with its default mask), under the name the action handlers use. */
    public static ModifierChain of(ModifierChain modifier, float horizontal, float vertical, int mask) {
        return ModifierUtils.padded(modifier, horizontal, vertical, mask);
    }

    /** As materialize, under the name the editor's panels use. */
    public static ModifierChain createChain(Composer composer, ModifierChain modifier) {
        return materialize(composer, modifier);
    }

    /** As of: Modifier.padding(horizontal, vertical) with its default mask. */
    public static ModifierChain padding(ModifierChain modifier, float horizontal, float vertical, int mask) {
        return of(modifier, horizontal, vertical, mask);
    }
}
