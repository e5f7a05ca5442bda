package unnamed;

/** Stand-in for Compose text's paragraph defaults: line height Unspecified (a, a packed TextUnit) and b, read only to load the class. */
public final class ParagraphDefaults {
    public static final long a = 0L;
    public static final int b = 0;

    private ParagraphDefaults() {
    }
}
