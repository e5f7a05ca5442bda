package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

/** Stand-in for Compose UI's PointerHoverIconModifierNode: a hover icon node with the touch bounds expansion it was made with (null for none). */
public class HoverIconNode extends HoverIconNodeBase {
    public final Object touchBoundsExpansion;

    public HoverIconNode(PointerIcon icon, Object touchBoundsExpansion) {
        super(icon);
        this.touchBoundsExpansion = touchBoundsExpansion;
    }
}
