package unnamed;

/**
 * Stand-in for Glide's ModelLoaderFactory under its renamed name: builds a model loader, given the
 * registry's multi-factory (LoaderOptions) to build the loaders it wraps (build is named createDataFetcher).
 */
public interface ModelLoaderFactory<M, D> {
    ModelLoader<M, D> createDataFetcher(LoaderOptions factory);
}
