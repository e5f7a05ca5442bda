package unnamed;

/** Stand-in for Compose text's FontFamily.Resolver under the name MediaUtils uses: it holds the real resolver. */
public final class TextMeasure {
    public final androidx.compose.ui.text.font.FontFamily.Resolver resolver;

    public TextMeasure(androidx.compose.ui.text.font.FontFamily.Resolver resolver) {
        this.resolver = resolver;
    }
}
