package unnamed;

import java.util.List;

/** Stand-in for Compose text's findParagraphByLineIndex under its renamed name. */
public final class ParagraphSearch {
    private ParagraphSearch() {
    }

    /** The index of the paragraph holding line: the one with startLine <= line < endLine, else the nearest by binary search. */
    public static int findParagraphIndex(int line, List paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            LineSpan span = (LineSpan) paragraphs.get(mid);
            if (span.startLine > line) {
                high = mid - 1;
            } else if (span.endLine <= line) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, paragraphs.size() - 1));
    }
}
