package unnamed;

/** Stand-in for Compose Material3's Typography: the theme's text styles used here. */
public final class ThemeHolder {
    public final Typography labelStyle;
    /** The caption style (Material's caption), when the theme gives one. */
    public Typography caption;

    public ThemeHolder(Typography labelStyle) {
        this.labelStyle = labelStyle;
    }

    /** The body style (Material's bodyMedium), when the theme gives one. */
    public Typography body;
}
