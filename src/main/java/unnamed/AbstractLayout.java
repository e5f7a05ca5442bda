package unnamed;

import java.util.List;

/** A laid-out block of text of a given width under a layout spec (PlaceholderLayout is the empty one). */
public abstract class AbstractLayout {
    public final int width;
    public final LayoutSpec spec;
    public final int[] flags;

    protected AbstractLayout(int width, LayoutSpec spec, int[] flags) {
        this.width = width;
        this.spec = spec;
        this.flags = flags;
    }

    public abstract int getLineCount();

    public abstract Object getTextCookie();

    /** Draws the decorations over the given area. */
    public abstract void drawDecorations(long x, long y, long width, List decorations, Decoration[] emptyDecorationArray);

    public abstract int getMaxLines();
}
