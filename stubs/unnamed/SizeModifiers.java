package unnamed;

/** Stand-in for Compose foundation's size modifiers. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static ModifierChain fillWidth(ModifierChain modifier, float fraction) {
        return modifier.then(new ModifierChain.Element("fillMaxWidth", fraction));
    }

    /** Modifier.height(height) in dp. */
    public static ModifierChain sized(ModifierChain modifier, float height) {
        return modifier.then(new ModifierChain.Element("height", height));
    }

    /** Modifier.width(width) in dp. */
    public static ModifierChain width(ModifierChain modifier, float width) {
        return modifier.then(new ModifierChain.Element("width", width));
    }

    /** Modifier.defaultMinSize(minHeight = height) in dp. */
    public static ModifierChain minHeight(ModifierChain modifier, float height) {
        return modifier.then(new ModifierChain.Element("minHeight", height));
    }
}
