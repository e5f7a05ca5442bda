package unnamed;

import androidx.compose.foundation.ScrollState;

/** Stand-in for Compose foundation's Modifier.scroll (horizontalScroll / verticalScroll) and rememberScrollState under renamed names. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** The modifier scrolled by state, vertically when isVertical, else horizontally (as Scrolling.horizontalScroll). */
    public static ModifierChain scroll(ModifierChain modifier, ScrollState state, boolean isVertical) {
        if (!isVertical) {
            return Scrolling.horizontalScroll(modifier, state, false);
        }
        return modifier.then(new ModifierChain.Element("verticalScroll", state, false));
    }

    /** As Scrolling.rememberScrollState. */
    public static ScrollState rememberScrollState(Composer composer) {
        return Scrolling.rememberScrollState(composer);
    }
}
