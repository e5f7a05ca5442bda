package unnamed;

import java.util.List;

/** A corner of the video editor's crop box. */
public enum CornerPosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    /** All corners, in order. */
    public static final List<CornerPosition> ALL = java.util.Arrays.asList(values());
}
