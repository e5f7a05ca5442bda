package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * Stand-in for Compose text's TextLayoutResult as selection reads it: the laid-out text, split into
 * lines at line breaks (lines.lineOf), its word boundaries (rangeOf, packed as TimelineUtils.packRange
 * packs a range) and the direction at an offset (left to right throughout).
 */
public class LayoutLines {
    public final AnnotatedText text;
    public final Lines lines;
    /** The input the text was laid out from (TextLayoutResult.layoutInput): its text. */
    public final LayoutInput layoutInput;
    /** Compose's own layout of the text, when one was made; getCursorRect reads it. */
    public androidx.compose.ui.text.TextLayoutResult layoutResult;

    public LayoutLines(AnnotatedText text) {
        this.text = text;
        this.lines = new Lines(text.text);
        this.layoutInput = new LayoutInput(text);
    }

    /** TextLayoutResult.getCursorRect(offset), from the layout Compose made of the text. */
    public RectHolder getCursorRect(int offset) {
        if (layoutResult == null) {
            throw new IllegalStateException("the text has not been laid out");
        }
        androidx.compose.ui.geometry.Rect r = layoutResult.getCursorRect(offset);
        return new RectHolder(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
    }

    /** TextLayoutInput as the cursor reads it: the text laid out. */
    public static final class LayoutInput {
        public final AnnotatedText annotatedText;

        public LayoutInput(AnnotatedText annotatedText) {
            this.annotatedText = annotatedText;
        }
    }

    /** The word around offset, as start in the high 32 bits and end in the low 32 bits. */
    public long rangeOf(int offset) {
        String s = text.text;
        int start = Math.max(0, Math.min(offset, s.length()));
        int end = start;
        while (start > 0 && Character.isLetterOrDigit(s.charAt(start - 1))) {
            start--;
        }
        while (end < s.length() && Character.isLetterOrDigit(s.charAt(end))) {
            end++;
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public ResolvedTextDirection offsetAt(int offset) {
        return ResolvedTextDirection.Ltr;
    }

    /** The line index of an offset: how many line breaks come before it. */
    public static final class Lines {
        public final String text;

        public Lines(String text) {
            this.text = text;
        }

        public int lineOf(int offset) {
            int line = 0;
            int end = Math.min(offset, text.length());
            for (int i = 0; i < end; i++) {
                if (text.charAt(i) == '\n') {
                    line++;
                }
            }
            return line;
        }
    }
}
