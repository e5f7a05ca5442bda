package unnamed;

/** Stand-in for Glide's Option: a named load option with its default value, compared by key. */
public final class LoadOption {
    public final Object defaultValue;
    public final String key;

    private LoadOption(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    /** An option kept only in memory (Option.memory), with this default. */
    public static LoadOption of(Object defaultValue, String key) {
        return new LoadOption(defaultValue, key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoadOption && key.equals(((LoadOption) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
