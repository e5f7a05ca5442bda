package unnamed;

/** Content of a text toolbar button: its icon, described by the label, tinted accent when checked and gray when disabled. */
public final class IconButtonContent implements ComposableContent {
    public final ImageVector icon;
    public final String label;
    public final boolean checked;
    public final boolean enabled;

    public IconButtonContent(ImageVector icon, String label, boolean checked, boolean enabled) {
        this.icon = icon;
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        long tint = !enabled ? Colors.outlineColor : checked ? Colors.accent : Colors.textColor;
        Icon2.render(icon, label, EmptyModifier.INSTANCE, tint, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
