package unnamed;

/** Stand-in for Glide's GlideUrl under its renamed name: the model class that URL loaders are registered for. */
public final class ModelKey {
    public final String url;

    public ModelKey(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
