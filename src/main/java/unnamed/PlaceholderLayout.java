/*
 * Layout with no content: it reports zero lines and zero max lines, has no text cookie, draws no
 * decorations, and passes its constructor arguments to AbstractLayout unchanged.
 */
package unnamed;

import java.util.List;

public final class PlaceholderLayout extends AbstractLayout {
    @Override
    public final int getLineCount() {
        return 0;
    }

    @Override
    public final Object getTextCookie() {
        return null;
    }

    @Override
    public final void drawDecorations(long x, long y, long width, List decorations, Decoration[] emptyDecorationArray) {
        // Placeholder layout, no decorations to draw
    }

    @Override
    public final int getMaxLines() {
        return 0;
    }

    public PlaceholderLayout(int width, LayoutSpec spec, int[] flags) {
        super(width, spec, flags);
    }
}
