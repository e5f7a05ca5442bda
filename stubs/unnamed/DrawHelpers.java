package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for a Compose Image of an Android Drawable (a drawable painter): drawIcon emits the
 * drawable as a node of the composition.
 */
public final class DrawHelpers {
    /** Image(painter of drawable, composer, changed). */
    public static final DrawableImage drawIcon = (drawable, composer, changed) -> composer.nodes.add(drawable);

    private DrawHelpers() {
    }

    public interface DrawableImage {
        void render(Drawable drawable, Composer composer, int changed);
    }
}
