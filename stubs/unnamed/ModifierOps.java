package unnamed;

/** Stand-in for Compose foundation's Modifier.size(size): the modifier made exactly size dp wide and high. */
public final class ModifierOps {
    private ModifierOps() {
    }

    /** modifier.size(size) in dp. */
    public static ModifierChain combine(ModifierChain modifier, float size) {
        return modifier.then(new ModifierChain.Element("size", size));
    }
}
