/*
 * Immutable value holding one editor sub-action's icon, label, click action and its enabled,
 * selected and destructive flags, with equals, hashCode and toString covering all six fields.
 */
package unnamed;

public final class EditorSubAction {
    public final ImageVector icon;
    public final String label;
    public final boolean enabled;
    public final Action onClick;
    public final boolean selected;
    public final boolean destructive;

    // Bits of mask select the defaults: 16 clears selected, 32 clears destructive
    public EditorSubAction(ImageVector icon, String label, boolean enabled, Action onClick, boolean selected, int mask) {
        // The mask argument, not a parameter, decides both flags: mask 0 keeps the given selected
        // value and makes destructive true, while mask 48 forces selected false and destructive
        // false.
        selected = (mask & 16) != 0 ? false : selected;
        boolean destructive = (mask & 32) == 0;
        this.icon = icon;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.destructive = destructive;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditorSubAction) {
                EditorSubAction other = (EditorSubAction) obj;
                // onClick goes through Preconditions2.areEqual because it may be null, while icon
                // and label are dereferenced directly, so a null icon or label here throws
                // NullPointerException.
                if (icon.equals(other.icon) && label.equals(other.label) && enabled == other.enabled && Preconditions2.areEqual(onClick, other.onClick) && selected == other.selected && destructive == other.destructive) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = HashCombiner.mixBoolean(HashCombiner.mixString(icon.hashCode() * 31, 31, label), 31, enabled);
        // A null onClick contributes 0, which keeps hashCode consistent with equals treating two
        // null actions as equal.
        int m = HashCombiner.mixBoolean(((onClick == null ? 0 : onClick.hashCode()) + hashCode) * 31, 31, selected);
        return Boolean.hashCode(destructive) + m;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EditorSubAction(icon=");
        sb.append(icon);
        sb.append(", label=");
        sb.append(label);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(", onClick=");
        sb.append(onClick);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(", destructive=");
        sb.append(destructive);
        sb.append(')');
        return sb.toString();
    }
}
