package unnamed;

/** Stand-in for Compose foundation's text defaults: the placeholder text and computeSizeForDefaultText (see TextSizing). */
public final class TextStrings {
    /** The text a default line is measured with (ten 'H's). */
    public static final String defaultText = "HHHHHHHHHH";

    private TextStrings() {
    }

    /** The size of one default line in style, packed as width in the high and height in the low 32 bits. */
    public static long measureDefaultSize(TextStyle style, DrawScope density, TextMeasure fontResolver) {
        return TextSizing.defaultSize(style.style,
                androidx.compose.ui.unit.DensityKt.Density(density.getDensity(), density.getFontScale()), fontResolver.resolver);
    }
}
