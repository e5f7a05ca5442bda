package unnamed;

import android.graphics.RectF;

/** Stand-in for Compose foundation's TextLayoutResultProxy: the text layout it holds. */
public final class LayoutSnapshot {
    public final TextLayout layout;

    public LayoutSnapshot(TextLayout layout) {
        this.layout = layout;
    }

    /** Stand-in for Compose's TextLayoutResult as the cursor reads it: the cursor's rectangle at an offset. */
    public interface TextLayout {
        RectF cursorRect(int offset);
    }
}
