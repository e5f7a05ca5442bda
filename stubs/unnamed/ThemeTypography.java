package unnamed;

/** Stand-in for the theme's typography as a composition local gives it: the label text style. */
public class ThemeTypography {
    public Object label;
}
