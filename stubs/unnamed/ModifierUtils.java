package unnamed;

/** Stand-in for Compose foundation's size and padding modifiers. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static ModifierChain fillWidth(ModifierChain modifier, float fraction) {
        return modifier.then(new ModifierChain.Element("fillMaxWidth", fraction));
    }

    /** Modifier.padding(horizontal, vertical); a mask bit leaves that side at 0 (1 horizontal, 2 vertical). */
    public static ModifierChain padded(ModifierChain modifier, float horizontal, float vertical, int mask) {
        return FlowCollectorHelper.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Modifier.size(size) in dp. */
    public static ModifierChain withSize(ModifierChain modifier, float size) {
        return modifier.then(new ModifierChain.Element("size", size, size));
    }

    /** Modifier.width(width) in dp. */
    public static ModifierChain withWidth(ModifierChain modifier, float width) {
        return modifier.then(new ModifierChain.Element("width", width));
    }

    /** Modifier.height(height) in dp. */
    public static ModifierChain withHeight(ModifierChain modifier, float height) {
        return modifier.then(new ModifierChain.Element("height", height));
    }

    /** Modifier.heightIn(min, max) in dp; a mask bit leaves that bound unset (1 min, 2 max). */
    public static ModifierChain heightIn(ModifierChain modifier, float min, float max, int mask) {
        return modifier.then(new ModifierChain.Element("heightIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }

    /** As fillWidth, under the name the action handlers use. */
    public static ModifierChain offset(ModifierChain modifier, float fraction) {
        return fillWidth(modifier, fraction);
    }

    /** As withHeight, under the name the action handlers use. */
    public static ModifierChain fill(ModifierChain modifier, float height) {
        return withHeight(modifier, height);
    }
}
