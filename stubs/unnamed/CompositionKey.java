package unnamed;

/** Stand-in for Compose runtime's ProvidableCompositionLocal under its renamed name: a key a composition provides values under. */
public class CompositionKey {
    public final String name;

    public CompositionKey(String name) {
        this.name = name;
    }

    /** ProvidableCompositionLocal.provides: this key paired with the value to provide. */
    public java.util.Map.Entry<Object, Object> provides(Object value) {
        return new java.util.AbstractMap.SimpleImmutableEntry<>(this, value);
    }

    @Override
    public String toString() {
        return name;
    }
}
