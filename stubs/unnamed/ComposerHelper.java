package unnamed;

/** Stand-in for Compose foundation's fillMaxWidth and widthIn under renamed names. */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    /** As ModifierUtils.fillWidth. */
    public static ModifierChain fillMaxWidth(ModifierChain modifier, float fraction) {
        return ModifierUtils.fillWidth(modifier, fraction);
    }

    /** Modifier.widthIn(min, max) in dp; a mask bit leaves that bound unset (1 min, 2 max). */
    public static ModifierChain widthIn(ModifierChain modifier, float min, float max, int mask) {
        return modifier.then(new ModifierChain.Element("widthIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }
}
