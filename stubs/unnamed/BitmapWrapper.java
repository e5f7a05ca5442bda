package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for Compose UI's Android image bitmap (Compose can't be had here): an image bitmap that
 * wraps a platform Bitmap.
 */
public final class BitmapWrapper {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
