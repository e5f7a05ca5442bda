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
}
