package unnamed;

/** Stand-in for a renamed library save request, by its key. */
public final class SaveRequest {
    public final String key;

    public SaveRequest(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SaveRequest && ((SaveRequest) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
