package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

/** Stand-in for Compose UI's HoverIconModifierNode: a node that shows its pointer icon while the mouse is over it. */
public abstract class HoverIconNodeBase extends ModifierNode {
    public PointerIcon icon;
    /** Whether the mouse cursor is within the node's bounds. */
    public boolean cursorInBounds;
    /** The icon the node shows now, or null when it shows none. */
    public PointerIcon shownIcon;

    protected HoverIconNodeBase(PointerIcon icon) {
        this.icon = icon;
    }

    /** Shows the current icon if the cursor is over the node. */
    public void refreshIcon() {
        if (cursorInBounds) {
            shownIcon = icon;
        }
    }
}
