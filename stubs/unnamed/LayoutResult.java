package unnamed;

import java.util.Map;

/** Stand-in for the measure result that Compose UI's IntrinsicsMeasureScope.layout gives: a size and alignment lines; intrinsic results are never placed. */
public final class LayoutResult implements OverlayLayer {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final ActionHandler placementBlock;

    public LayoutResult(int width, int height, Map alignmentLines, ActionHandler placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    /** Intrinsic measurements are never placed, so placing does nothing. */
    @Override
    public void refresh() {
    }

    @Override
    public Map getProperties() {
        return alignmentLines;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
