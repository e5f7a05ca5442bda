package unnamed;

import java.util.Map;

/** Stand-in for Compose UI's MeasureResult under its renamed name: a size, alignment lines and the block that places the children. */
public class m93 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final ActionHandler placementBlock;

    public m93(int width, int height, Map alignmentLines, ActionHandler placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
