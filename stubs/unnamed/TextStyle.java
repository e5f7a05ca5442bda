package unnamed;

/** Stand-in for Compose text's TextStyle under the name MediaUtils uses: it holds the real TextStyle that text is measured with. */
public final class TextStyle {
    /** TextStyle.Default. */
    public static final TextStyle defaultStyle = new TextStyle(androidx.compose.ui.text.TextStyle.Companion.getDefault());

    public final androidx.compose.ui.text.TextStyle style;

    public TextStyle(androidx.compose.ui.text.TextStyle style) {
        this.style = style;
    }
}
