package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Glide's BitmapResource: a bitmap and the pool it goes back to. */
public final class BitmapResource {
    public final BitmapCache pool;
    public final Bitmap bitmap;

    public BitmapResource(BitmapCache pool, Bitmap bitmap) {
        this.pool = pool;
        this.bitmap = bitmap;
    }
}
