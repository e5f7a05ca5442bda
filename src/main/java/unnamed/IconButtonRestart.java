/*
 * Keeps every argument of one iconButton call so that a later invoke can compose the same button
 * again. The composer comes in at invoke time, and the force argument is never read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart block of ComposeHelpers.iconButton: composes it again with the caller's arguments and flags, forced (bit 0). */
public final class IconButtonRestart implements Function2<Object, Object, Object> {
    public final String label;
    public final ImageVector icon;
    public final boolean enabled;
    public final boolean checked;
    public final Action onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public IconButtonRestart(String label, ImageVector icon, boolean enabled, boolean checked, Action onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 sets the lowest bit whatever the stored changed flags were (stored 6 becomes
        // 7), while defaultFlags pass through unchanged.
        ComposeHelpers.iconButton(label, icon, enabled, checked, onClick, (Composer) composer, changedFlags | 1, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
