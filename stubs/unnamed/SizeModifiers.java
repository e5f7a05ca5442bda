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

    /** Modifier.fillMaxWidth(fraction), for a modifier typed as UiModifier (always a ModifierChain). */
    public static ModifierChain fillMaxWidth(UiModifier modifier, float fraction) {
        return fillWidth((ModifierChain) modifier, fraction);
    }

    /** Modifier.height(height) in dp, as sized. */
    public static ModifierChain height(UiModifier modifier, float height) {
        return sized((ModifierChain) modifier, height);
    }

    /** Modifier.heightIn(min, max) in dp; a mask bit leaves that bound unset (1 min, 2 max). */
    public static ModifierChain heightIn(UiModifier modifier, float min, float max, int mask) {
        return ModifierUtils.heightIn((ModifierChain) modifier, min, max, mask);
    }
}
