package unnamed;

/** Stand-in for Compose text's TextLayoutInput under its renamed name: the text that was laid out. */
public final class TextContent {
    public final Annotated text;

    public TextContent(String text) {
        this.text = new Annotated(text);
    }

    /** The laid-out AnnotatedString; value is its plain text. */
    public static final class Annotated {
        public final String value;

        public Annotated(String value) {
            this.value = value;
        }
    }
}
