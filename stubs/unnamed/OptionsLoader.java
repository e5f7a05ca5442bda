package unnamed;

/** Stand-in for a renamed library loader built from serializers and loader options. */
public final class OptionsLoader {
    public final SerializerSet serializers;
    public final LoaderOptions options;

    public OptionsLoader(SerializerSet serializers, LoaderOptions options) {
        this.serializers = serializers;
        this.options = options;
    }
}
