package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Glide's BitmapPool: gives a bitmap of a size and config to draw into. */
public interface BitmapCache {
    Bitmap obtain(int width, int height, Bitmap.Config config);
}
