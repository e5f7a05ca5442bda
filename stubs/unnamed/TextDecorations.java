package unnamed;

/** Stand-in for Compose text's TextDecoration companion values (b: none, underline, line-through). */
public final class TextDecorations {
    public static final TextDecorationRef[] b = {new TextDecorationRef(0), new TextDecorationRef(1), new TextDecorationRef(2)};

    private TextDecorations() {
    }
}
