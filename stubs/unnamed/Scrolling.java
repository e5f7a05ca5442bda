package unnamed;

import androidx.compose.foundation.ScrollState;

/** Stand-in for Compose foundation's horizontalScroll and rememberScrollState. */
public final class Scrolling {
    private Scrolling() {
    }

    /** Modifier.horizontalScroll(state, enabled = true, reverseScrolling). */
    public static ModifierChain horizontalScroll(ModifierChain modifier, ScrollState state, boolean reverseScrolling) {
        return modifier.then(new ModifierChain.Element("horizontalScroll", state, reverseScrolling));
    }

    /** A scroll state at 0, remembered in the composition. */
    public static ScrollState rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }
}
