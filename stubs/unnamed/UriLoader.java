package unnamed;

/**
 * Stand-in for Glide's loaders that wrap a loader for another model, under one renamed name. Kind 0
 * is StringLoader (a string read as a Uri), kind 1 UrlLoader (a URL read as a GlideUrl).
 */
public final class UriLoader implements SourceLoader {
    /** The loader the converted model is handed to. */
    public final SourceLoader inner;
    public final byte kind;

    public UriLoader(SourceLoader inner, byte kind) {
        this.inner = inner;
        this.kind = kind;
    }
}
