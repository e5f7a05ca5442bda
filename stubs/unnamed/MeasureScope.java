package unnamed;

import java.util.Map;

/** Stand-in for Compose UI's MeasureScope: a density with a layout direction (given as CoroutineContext2 by the renamed code) that makes measure results. */
public interface MeasureScope extends Density {
    /** The layout direction. */
    CoroutineContext2 getLayoutDirection();

    /** A measure result of the given size, alignment lines and placement block (rulers: the ruler block, or null). */
    OverlayLayer layout(int width, int height, Map alignmentLines, ActionHandler placementBlock, ActionHandler rulers);

    /** layout without a rulers block. */
    default OverlayLayer layout(int width, int height, Map alignmentLines, ActionHandler placementBlock) {
        return layout(width, height, alignmentLines, placementBlock, null);
    }
}
