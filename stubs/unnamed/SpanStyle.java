package unnamed;

/**
 * Stand-in for Compose text's SpanStyle, its values in the order the style resolver reads them:
 * font family, font size (a packed TextUnit), color, weight, style, alignment, font feature
 * settings, letter spacing (packed TextUnit), size, direction, locale, background (packed color),
 * indent, shadow, shadow style and color filter; null for unset.
 */
public final class SpanStyle {
    public final FontFamilyRef a;
    public final long b;
    public final ColorRef c;
    public final FontWeightRef d;
    public final FontStyleRef e;
    public final TextAlignRef f;
    public final String g;
    public final long h;
    public final FontSizeRef i;
    public final TextDirectionRef j;
    public final LocaleRef k;
    public final long l;
    public final TextIndentRef m;
    public final TextValue n;
    public final ShadowRef o;
    public final ColorFilterRef p;

    public SpanStyle(FontFamilyRef a, long b, ColorRef c, FontWeightRef d, FontStyleRef e, TextAlignRef f, String g, long h,
            FontSizeRef i, TextDirectionRef j, LocaleRef k, long l, TextIndentRef m, TextValue n, ShadowRef o, ColorFilterRef p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
