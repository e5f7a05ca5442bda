package unnamed;

/** Stand-in for Compose text's ParagraphInfo under its renamed name: a paragraph and the text offsets and lines it covers in the whole text. */
public final class LineSpan {
    public final LineMetrics metrics;
    public final int startIndex;
    public final int endIndex;
    public final int startLine;
    public final int endLine;

    public LineSpan(LineMetrics metrics, int startIndex, int endIndex, int startLine, int endLine) {
        this.metrics = metrics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLine = startLine;
        this.endLine = endLine;
    }
}
