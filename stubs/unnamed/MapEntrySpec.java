package unnamed;

/** Stand-in for protobuf-lite's MapEntryLite metadata: the key and value field types and the value's default. */
public final class MapEntrySpec {
    public final Object keyType;
    public final Object valueType;
    public final Object defaultValue;

    public MapEntrySpec(Object keyType, Object valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
