/*
 * Value key that pairs a theme with a resource id; equals and hashCode both use the two fields, so
 * equal keys find the same hash-map entry.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme style, int id) {
        this.theme = style;
        this.resourceId = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        ThemeKey key = (ThemeKey) other;
        if (!ObjectUtils2.areEqual(this.theme, key.theme)) {
            return false;
        }
        if (this.resourceId == key.resourceId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so theme hash 2 with id 5 gives 2 * 31 + 5 = 67.
        return Integer.hashCode(this.resourceId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as Key(theme=<theme>, id=<id>).
        StringBuilder sb = new StringBuilder("Key(theme=");
        sb.append(this.theme);
        sb.append(", id=");
        sb.append(this.resourceId);
        sb.append(')');
        return sb.toString();
    }
}
