package unnamed;

/** Stand-in for Material3's ButtonDefaults: the button's shape (fully rounded) and its colours from a colour scheme. */
public final class ButtonStyles {
    public static final ClickHandler defaultShape = new CornerShapes.Rounded(50.0f, true);

    private ButtonStyles() {
    }

    /** ButtonDefaults.buttonColors(): primary container, onPrimary content, onSurface at 12% and 38% when disabled. */
    public static ButtonColorSet colorsFor(ThemeColors colors) {
        return new ButtonColorSet(colors.primary, colors.onPrimary, withAlpha(colors.onSurface, 0.12f), withAlpha(colors.onSurface, 0.38f));
    }

    private static long withAlpha(long color, float alpha) {
        float[] c = ColorValue.components(color);
        return ColorValue.pack(alpha, c[1], c[2], c[3], ColorValue.colorSpaceOf(color));
    }
}
