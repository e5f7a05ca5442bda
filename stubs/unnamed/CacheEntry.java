package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for Glide's LruCache.Entry: a cached value with the size it counts for. The thumbnail cache
 * (LruMemoryCache.put) stores its frames so, and its readers take them as ThumbnailEntry.
 */
public final class CacheEntry extends ThumbnailEntry {
    public final Object value;

    public CacheEntry(long size, Object value) {
        super(value instanceof Bitmap ? (Bitmap) value : null, size);
        this.value = value;
    }
}
