package unnamed;

/** Stand-in for protobuf-lite's WireFormat.FieldType.STRING (its own constant class): a length-delimited string field. */
public final class StringFieldType {
}
