package unnamed;

/** Stand-in for Glide's ModelLoader.LoadData (renamed): the cache key of a load and the fetcher that reads its data. */
public final class LoadRequest {
    public final CacheKey sourceKey;
    public final Object fetcher;

    public LoadRequest(CacheKey sourceKey, Object fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
