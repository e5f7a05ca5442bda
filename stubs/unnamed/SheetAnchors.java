package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Compose foundation's DraggableAnchors: each resting value of a draggable and its offset. */
public final class SheetAnchors {
    public final Map<Object, Float> map = new LinkedHashMap<>();
}
