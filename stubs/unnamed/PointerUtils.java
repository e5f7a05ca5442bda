package unnamed;

import android.graphics.Rect;

/** Stand-in for Compose UI's LayoutCoordinates.boundsInWindow under its renamed name (whole pixels here). */
public final class PointerUtils {
    private PointerUtils() {
    }

    /** The node's bounds in its window: its position and size. */
    public static BoundsRect boundsInWindow(NodeCoordinates coordinates) {
        float left = coordinates.windowX;
        float top = coordinates.windowY;
        return new BoundsRect(new Rect(Math.round(left), Math.round(top), Math.round(left + coordinates.width), Math.round(top + coordinates.height)));
    }
}
