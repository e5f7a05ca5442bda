package unnamed;

/**
 * Stand-in for a renamed Glide ModelLoaderFactory whose loaders are the renamed pg3: builds the
 * loader, given the registry's multi-factory (LoaderOptions).
 */
public interface qg3 {
    pg3 L(LoaderOptions factory);
}
