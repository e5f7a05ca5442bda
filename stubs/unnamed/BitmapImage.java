package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Compose's ImageBitmap on Android: wraps an android Bitmap. */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
