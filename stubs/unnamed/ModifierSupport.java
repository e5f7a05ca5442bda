package unnamed;

/** Stand-in for Compose helpers under one name: modifier materializing and padding, the font icon and the frame clock of a context. */
public final class ModifierSupport {
    public static ImageVector fontIcon;

    private ModifierSupport() {
    }

    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return ModifierFactory.materialize(composer, modifier);
    }

    /** Modifier.padding(horizontal, vertical) in dp; mask bits 1 and 2 default horizontal and vertical to 0, as Kotlin's $default does. */
    public static ModifierChain padding(ModifierChain modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        float v = (mask & 2) != 0 ? 0.0f : vertical;
        return modifier.then(new ModifierChain.Element("padding", h, v));
    }

    /** The text-font icon, built on first use. */
    public static ImageVector fontIcon() {
        if (fontIcon == null) {
            fontIcon = new ImageVectorBuilder("Outlined.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return fontIcon;
    }

    /** The frame clock the context holds; a context without one fails, as Compose's monotonicFrameClock does. */
    public static FrameClock frameClock(kotlin.coroutines.CoroutineContext context) {
        Object clock = context.get(androidx.compose.runtime.MonotonicFrameClock.Key);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.");
        }
        return new FrameClock((androidx.compose.runtime.MonotonicFrameClock) clock);
    }

    /** Modifier.padding(all) in dp: the same padding on every side. */
    public static ModifierChain padding(ModifierChain modifier, float all) {
        return modifier.then(new ModifierChain.Element("padding", all, all));
    }
}
