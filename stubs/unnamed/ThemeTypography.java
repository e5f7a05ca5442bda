package unnamed;

/** Stand-in for the theme's typography as a composition local gives it: the label text style. */
public class ThemeTypography {
    public Object label;

    /** The body text style (Typography.bodyMedium), which the clip list's index labels use. */
    public TextStyleSpec bodyStyle;
}
