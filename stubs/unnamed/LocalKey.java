package unnamed;

/** Stand-in for Compose runtime's CompositionLocal as a key: what a read gives when the map holds no value. */
public interface LocalKey {
    default Object defaultValue() {
        return null;
    }
}
