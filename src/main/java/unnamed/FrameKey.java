package unnamed;

/** The key of one cached thumbnail frame: the clip's source key and the frame's index along the clip. */
public final class FrameKey extends CacheKey {
    public final VideoThumbnailCacheKey cacheKey;
    public final int index;

    public FrameKey(VideoThumbnailCacheKey cacheKey, int index) {
        super(cacheKey);
        this.cacheKey = cacheKey;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameKey)) {
            return false;
        }
        FrameKey o = (FrameKey) other;
        return cacheKey.equals(o.cacheKey) && index == o.index;
    }

    @Override
    public final int hashCode() {
        return cacheKey.hashCode() * 31 + index;
    }
}
