package unnamed;

import java.util.Map;

/** Stand-in for Compose UI's MeasureScope under its renamed name: t makes a measure result of a size, alignment lines and placement block. */
public interface n93 {
    m93 t(int width, int height, Map alignmentLines, ActionHandler placementBlock);
}
