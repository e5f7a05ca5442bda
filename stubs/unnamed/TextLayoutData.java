package unnamed;

/** Stand-in for Compose text's TextLayoutResult under its renamed name: the input that was laid out and its lines (MultiParagraph). */
public final class TextLayoutData {
    public final TextContent content;
    public final LineIndex lines;

    public TextLayoutData(TextContent content, LineIndex lines) {
        this.content = content;
        this.lines = lines;
    }
}
