package unnamed;

/** Stand-in for protobuf-lite's WireFormat.FieldType constants that the app's map schemas name. */
public final class FieldTypes {
    public static final StringFieldType STRING = new StringFieldType();
    public static final MessageFieldType MESSAGE = new MessageFieldType();

    private FieldTypes() {
    }
}
