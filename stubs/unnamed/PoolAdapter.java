package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Glide's BitmapPoolAdapter (kind 6: the pool of bitmaps that must not be recycled): keeps nothing, makes a new bitmap each time. */
public final class PoolAdapter implements BitmapCache {
    public final byte kind;

    public PoolAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
