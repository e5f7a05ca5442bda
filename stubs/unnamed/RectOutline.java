package unnamed;

import android.graphics.RectF;

/** Stand-in for Compose UI's Outline.Rectangle. */
public final class RectOutline extends OutlineShape {
    public final RectF rect;

    public RectOutline(RectF rect) {
        this.rect = rect;
    }
}
