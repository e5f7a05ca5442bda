package unnamed;

/**
 * Stand-in for Glide's UnitModelLoader under its renamed name: a loader whose data is the model
 * itself; b is the shared instance.
 */
public final class w16 implements pg3 {
    public static final w16 b = new w16();

    private w16() {
    }

    @Override
    public boolean canHandle(Object model) {
        return true;
    }

    @Override
    public LoadRequest b(Object model, int width, int height, LoadOptions options) {
        return new LoadRequest(new CacheKey(model), new UnitFetcher(model));
    }

    /** Glide's UnitModelLoader.UnitFetcher: hands back the model it holds. */
    public static final class UnitFetcher {
        public final Object resource;

        public UnitFetcher(Object resource) {
            this.resource = resource;
        }
    }
}
