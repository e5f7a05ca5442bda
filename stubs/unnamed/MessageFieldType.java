package unnamed;

/** Stand-in for protobuf-lite's WireFormat.FieldType.MESSAGE (its own constant class): a nested message field. */
public final class MessageFieldType {
}
