package unnamed;

/**
 * Stand-in for Compose text's ParagraphStyle, its values in the order the style resolver reads
 * them: text align, text direction, line height (packed TextUnit), text indent, platform style,
 * line height style, line break, hyphens and text motion; 0 or null for unset.
 */
public final class ParagraphStyle {
    public final int a;
    public final int b;
    public final long c;
    public final TextSpacingRef d;
    public final TextMeasureRef e;
    public final LineHeightRef f;
    public final int g;
    public final int h;
    public final TextRangeRef i;

    public ParagraphStyle(int a, int b, long c, TextSpacingRef d, TextMeasureRef e, LineHeightRef f, int g, int h, TextRangeRef i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
