package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose text's MultiParagraph under its renamed name: the paragraphs of a text, each with its lines. */
public final class LineIndex {
    public final ArrayList paragraphs;
    public final int lineCount;
    public final int maxLineCount;

    public LineIndex(List<LineSpan> paragraphs, int maxLineCount) {
        this.paragraphs = new ArrayList<>(paragraphs);
        this.lineCount = paragraphs.isEmpty() ? 0 : paragraphs.get(paragraphs.size() - 1).endLine;
        this.maxLineCount = maxLineCount;
    }

    /** The paragraph holding offset (the last one for offsets at or past the end). */
    private LineSpan paragraphOfOffset(int offset) {
        for (Object p : paragraphs) {
            LineSpan span = (LineSpan) p;
            if (offset < span.endIndex) {
                return span;
            }
        }
        return (LineSpan) paragraphs.get(paragraphs.size() - 1);
    }

    /** The line offset is on, counted over the whole text. */
    public int lineForOffset(int offset) {
        LineSpan span = paragraphOfOffset(offset);
        int local = Math.max(0, Math.min(offset - span.startIndex, span.endIndex - span.startIndex));
        return span.startLine + span.metrics.layout.layout.getLineForOffset(local);
    }

    /** Throws unless line is in 0 until lineCount. */
    public void checkLine(int line) {
        if (line < 0 || line >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + lineCount + ")");
        }
    }

    /** The end offset of line; with visibleEnd, trailing whitespace is left out. */
    public int lineEnd(int line, boolean visibleEnd) {
        checkLine(line);
        LineSpan span = (LineSpan) paragraphs.get(ParagraphSearch.findParagraphIndex(line, paragraphs));
        android.text.Layout layout = span.metrics.layout.layout;
        int local = line - span.startLine;
        int end = visibleEnd ? layout.getLineVisibleEnd(local) : layout.getLineEnd(local);
        return span.startIndex + end;
    }

    /** The position of offset's cursor: x in the high 32 bits and the bottom of its line in the low 32, as float bits. */
    public long cursorBottom(int offset) {
        LineSpan span = paragraphOfOffset(offset);
        android.text.Layout layout = span.metrics.layout.layout;
        int local = Math.max(0, Math.min(offset - span.startIndex, span.endIndex - span.startIndex));
        float x = layout.getPrimaryHorizontal(local);
        float top = 0.0f;
        for (Object p : paragraphs) {
            if (p == span) {
                break;
            }
            android.text.Layout l = ((LineSpan) p).metrics.layout.layout;
            top += l.getHeight();
        }
        float y = top + layout.getLineBottom(layout.getLineForOffset(local));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The text offset nearest to the point (x, y). */
    public int offsetAt(float x, float y) {
        float top = 0.0f;
        LineSpan last = null;
        for (Object p : paragraphs) {
            LineSpan span = (LineSpan) p;
            android.text.Layout layout = span.metrics.layout.layout;
            last = span;
            if (y < top + layout.getHeight()) {
                int line = layout.getLineForVertical((int) (y - top));
                return span.startIndex + layout.getOffsetForHorizontal(line, x);
            }
            top += layout.getHeight();
        }
        if (last == null) {
            return 0;
        }
        android.text.Layout layout = last.metrics.layout.layout;
        return last.startIndex + layout.getOffsetForHorizontal(layout.getLineCount() - 1, x);
    }
}
