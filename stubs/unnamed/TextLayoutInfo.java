package unnamed;

import android.text.Layout;

/** Stand-in for Compose foundation's TextLayoutResultProxy: a text field's laid-out text. */
public final class TextLayoutInfo {
    public final Layout layout;

    public TextLayoutInfo(Layout layout) {
        this.layout = layout;
    }

    /**
     * The text offset at a position packed as float bits (x high, y low); with coerce, a position
     * outside the text is first moved inside it.
     */
    public int offsetAt(long position, boolean coerce) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (coerce) {
            x = Math.max(0.0F, Math.min(x, layout.getWidth()));
            y = Math.max(0.0F, Math.min(y, layout.getHeight()));
        }
        int line = layout.getLineForVertical((int) y);
        return layout.getOffsetForHorizontal(line, x);
    }
}
