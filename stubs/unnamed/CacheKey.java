package unnamed;

/**
 * Stand-in for Glide's ObjectKey: a cache key that is equal when its object is. The first commit also
 * names the thumbnail caches' key (FrameKey, a subclass) so.
 */
public class CacheKey {
    public final Object object;

    public CacheKey(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && this.object.equals(((CacheKey) other).object);
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
