package unnamed;

import java.util.ArrayDeque;

/**
 * Glide LRU cache that hands each evicted ng3 key back to the shared queue ng3.b.
 */
public final class ObjectPool extends com.bumptech.glide.util.LruCache {
    public ObjectPool(long size) {
        super(size);
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        ng3 evictedKey = (ng3) key;
        evictedKey.getClass();
        ArrayDeque pool = ng3.b;
        // ng3.b is reached statically and shared, so offers to it are synchronized on the queue.
        synchronized (pool) {
            pool.offer(evictedKey);
        }
    }
}
