package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

/** Stand-in for Compose foundation's text pointer icon (textPointerIcon): the text cursor shown while hovering a text field. */
public final class PointerIcons {
    public static final PointerIcon ICON = PointerIcon.Companion.getText();

    private PointerIcons() {
    }
}
