package unnamed;

/** Stand-in for Compose UI's Modifier.testTag under a renamed class. */
public final class Modifiers {
    private Modifiers() {
    }

    /** The modifier followed by a test tag element (semantics testTag = tag). */
    public static ModifierChain testTag(ModifierChain modifier, String tag) {
        return modifier.then(new ModifierChain.Element("testTag", tag));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static ModifierChain paddingHorizontalVertical(UiModifier modifier, float horizontal, float vertical) {
        return FlowCollectorHelper.paddingSymmetric((ModifierChain) modifier, horizontal, vertical, 0);
    }

    /** Modifier.padding(horizontal, vertical); mask bit 1 horizontal, bit 2 vertical left at 0. */
    public static ModifierChain paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
        return FlowCollectorHelper.paddingSymmetric((ModifierChain) modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(start, top, end, bottom); mask bits 1, 2, 4, 8 leave that side at 0. */
    public static ModifierChain paddingEdges(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return FlowCollectorHelper.paddingEdges((ModifierChain) modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(all). */
    public static ModifierChain paddingAll(UiModifier modifier, float all) {
        return FlowCollectorHelper.paddingEdges((ModifierChain) modifier, all, all, all, all, 0);
    }

    /** Composer.materialize(modifier), as FlowCollectorHelper's. */
    public static ModifierChain materialize(Composer composer, UiModifier modifier) {
        return FlowCollectorHelper.materialize(composer, (ModifierChain) modifier);
    }
}
