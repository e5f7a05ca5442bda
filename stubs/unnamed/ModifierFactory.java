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
}
