package unnamed;

/**
 * Stand-in for Glide's in-memory data fetchers (renamed): kind 1 serves a byte array through its
 * converter, the String form (kind 2) a data: URI through its decoder.
 */
public final class SourceFetcher {
    public final byte kind;
    public final Object model;
    public final Object converter;

    public SourceFetcher(byte[] model, EmptySlot converter, byte kind) {
        this.kind = kind;
        this.model = model;
        this.converter = converter;
    }

    public SourceFetcher(String dataUri, DataUriDecoder decoder) {
        this.kind = 2;
        this.model = dataUri;
        this.converter = decoder;
    }
}
