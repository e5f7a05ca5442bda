package unnamed;

/** Stand-in for Compose text's AndroidParagraph under its renamed name: one paragraph laid out by an Android Layout. */
public final class LineMetrics {
    public final Lines layout;

    public LineMetrics(android.text.Layout layout) {
        this.layout = new Lines(layout);
    }

    /** Stand-in for Compose text's TextLayout: line metrics of the paragraph's Android Layout. */
    public static final class Lines {
        public final android.text.Layout layout;

        public Lines(android.text.Layout layout) {
            this.layout = layout;
        }

        /** The height of line, top to bottom. */
        public float lineHeight(int line) {
            return layout.getLineBottom(line) - layout.getLineTop(line);
        }
    }
}
