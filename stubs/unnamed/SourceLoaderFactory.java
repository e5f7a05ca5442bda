package unnamed;

/** Stand-in for Glide's ModelLoaderFactory under its renamed name: builds a loader from the multi-model factory. */
public interface SourceLoaderFactory {
    SourceLoader createLoader(BufferFactory factory);
}
