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

    /** Modifier.imePadding(): the panel keeps clear of the soft keyboard (the music panel's search field). */
    public static ModifierChain decorate(UiModifier modifier) {
        return ((ModifierChain) modifier).then(new ModifierChain.Element("imePadding"));
    }

    /** As fillWidth, under Compose's name. */
    public static ModifierChain fillMaxWidth(ModifierChain modifier, float fraction) {
        return fillWidth(modifier, fraction);
    }

    /** As withHeight, under Compose's name. */
    public static ModifierChain height(ModifierChain modifier, float height) {
        return withHeight(modifier, height);
    }

    /** As withWidth, under Compose's name. */
    public static ModifierChain width(ModifierChain modifier, float width) {
        return withWidth(modifier, width);
    }

    /** Modifier.focusRequester(requester): the requester's target is the focus target that follows. */
    public static ModifierChain focusRequester(ModifierChain modifier, FocusTargetHolder requester) {
        return modifier.then(new ModifierChain.Element("focusRequester", requester));
    }

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) in dp; mask bits 1, 2, 4 and 8 leave each one unspecified (NaN), as Kotlin's $default does. */
    public static ModifierChain sized(ModifierChain modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return modifier.then(new ModifierChain.Element("sizeIn", (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight));
    }

    /** Modifier.padding(all) in dp. */
    public static ModifierChain padding(ModifierChain modifier, float all) {
        return FlowCollectorHelper.paddingSymmetric(modifier, all, all, 0);
    }

    /** Modifier.fillMaxSize(): the whole space its parent offers. */
    public static final ModifierChain fillMaxSize = new ModifierChain.Element("fillMaxSize", 1.0f);
}
