package unnamed;

/** Stand-in for Glide's DefaultRewinder (renamed): data that needs no rewinding, given back as is. */
public final class ObjectFetcher implements Rewinder {
    public final Object data;

    public ObjectFetcher(Object data) {
        this.data = data;
    }

    @Override
    public Object rewindAndGet() {
        return data;
    }

    @Override
    public void cleanup() {
    }
}
