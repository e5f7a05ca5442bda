/*
 * Modifier element that always sets the hover pointer icon to PointerIcons.ICON without overriding
 * descendants. Since every instance carries the same icon, any two instances are equal and share
 * one hash code. update changes an existing node only when its icon differs, and refreshes it only
 * while the node is attached.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

public final class PointerHoverIconElement extends SpecBase {
    @Override
    public final ModifierNode create() {
        return new HoverIconNode(PointerIcons.ICON, null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof PointerHoverIconElement)) return false;
            return PointerIcons.ICON.equals(PointerIcons.ICON);
        }
        return true;
    }

    @Override
    public final void update(ModifierNode baseSink) {
        HoverIconNodeBase node = (HoverIconNode) baseSink;
        PointerIcon value = PointerIcons.ICON;
        // When the icon is unchanged, nothing is assigned or refreshed; a detached node gets the
        // new icon without a refresh.
        if (!ObjectUtils2.areEqual(node.icon, value)) {
            node.icon = value;
            if (node.attached) {
                node.refreshIcon();
            }
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (PointerIcons.ICON.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + PointerIcons.ICON + ", overrideDescendants=false)";
    }
}
