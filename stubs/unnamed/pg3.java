package unnamed;

/** Stand-in for Glide's ModelLoader under its renamed name: whether it takes a model, and the load (key and fetcher) for one. */
public interface pg3 {
    boolean canHandle(Object model);

    LoadRequest b(Object model, int width, int height, LoadOptions options);
}
