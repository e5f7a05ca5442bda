package unnamed;

/** Stand-in for Glide's UrlUriLoader under its renamed name: a loader that hands an http(s) Uri on, as a GlideUrl, to the loader it wraps. */
public final class DirectLoader implements SourceLoader {
    /** The GlideUrl loader the model is handed to. */
    public final SourceLoader inner;

    public DirectLoader(SourceLoader inner) {
        this.inner = inner;
    }
}
