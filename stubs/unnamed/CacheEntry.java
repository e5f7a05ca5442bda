package unnamed;

/** Stand-in for Glide's LruCache.Entry: a cached value with the size it counts for. */
public final class CacheEntry {
    public final long size;
    public final Object value;

    public CacheEntry(long size, Object value) {
        this.size = size;
        this.value = value;
    }
}
