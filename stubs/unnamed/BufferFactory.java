package unnamed;

/** Stand-in for Glide's MultiModelLoaderFactory under its renamed name: builds the loader registered for a model and data class. */
public interface BufferFactory {
    /** The loader that turns a modelClass model into dataClass data. */
    SourceLoader buildFactory(Class<?> modelClass, Class<?> dataClass);
}
