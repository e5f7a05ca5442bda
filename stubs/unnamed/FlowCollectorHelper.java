package unnamed;

/** Stand-in for Compose foundation's padding modifiers; the mask marks defaulted (zero) arguments as Kotlin's $default does. */
public final class FlowCollectorHelper {
    private FlowCollectorHelper() {
    }

    /** Modifier.padding(horizontal, vertical); mask bit 1 horizontal, bit 2 vertical. */
    public static ModifierChain paddingSymmetric(ModifierChain modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        float v = (mask & 2) != 0 ? 0.0f : vertical;
        return modifier.then(new ModifierChain.Element("padding", h, v, h, v));
    }

    /** Modifier.padding(start, top, end, bottom); mask bits 1, 2, 4, 8 in that order. */
    public static ModifierChain paddingEdges(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new ModifierChain.Element("padding",
                (mask & 1) != 0 ? 0.0f : start,
                (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end,
                (mask & 8) != 0 ? 0.0f : bottom));
    }

    /** Compose UI's Composer.materialize(modifier): composed elements are kept as they are. */
    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return modifier;
    }

    /** As paddingEdges: Modifier.padding(start, top, end, bottom) with its default mask. */
    public static ModifierChain paddingSides(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** As materialize, with the composer first under another name. */
    public static ModifierChain materializeModifier(Composer composer, ModifierChain modifier) {
        return materialize(composer, modifier);
    }

    /** Modifier.size(size) in dp. */
    public static ModifierChain size(ModifierChain modifier, float size) {
        return ModifierUtils.withSize(modifier, size);
    }
}
