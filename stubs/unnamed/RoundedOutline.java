package unnamed;

import android.graphics.RectF;

/** Stand-in for Compose UI's Outline.Rounded: a rectangle and its corner radii (x, y per corner, clockwise from top-left). */
public final class RoundedOutline extends OutlineShape {
    public final Rounded roundRect;

    public RoundedOutline(Rounded roundRect) {
        this.roundRect = roundRect;
    }

    /** Compose's RoundRect as an Android rectangle and radii. */
    public static final class Rounded {
        public final RectF rect;
        public final float[] radii;

        public Rounded(RectF rect, float[] radii) {
            this.rect = rect;
            this.radii = radii;
        }
    }
}
