package unnamed;

/** Stand-in for Compose text's TextStyle: its span style (a), paragraph style (b) and platform style (c). */
public final class TextStyleWrapper {
    /** The companion; callers read it only to have the class initialised. */
    public static final Object d = new Object();

    public final SpanStyle a;
    public final ParagraphStyle b;
    public final ParagraphRef c;

    public TextStyleWrapper(SpanStyle a, ParagraphStyle b, ParagraphRef c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight) with the defaults mask
     * of the rest: a set bit leaves letter spacing (bit 7) and line height (bit 17) unspecified.
     */
    public TextStyleWrapper(long color, long fontSize, FontWeightRef fontWeight, FontFamilyRef fontFamily, long letterSpacing,
            int textAlign, long lineHeight, int defaults) {
        this(new SpanStyle(fontFamily, fontSize, new ColorRef(color), fontWeight, null, null, null,
                        (defaults & 0x80) != 0 ? ParagraphDefaults.a : letterSpacing, null, null, null, 16L, null, null, null, null),
                new ParagraphStyle(textAlign, 0, (defaults & 0x20000) != 0 ? ParagraphDefaults.a : lineHeight, null, null, null, 0, 0, null),
                null);
    }
}
