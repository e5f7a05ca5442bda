/*
 * Defines one shared map-entry schema with string keys and message values, defaulting to
 * ValueMessage's default instance.
 */
package unnamed;

public abstract class StringMessageMapper {
  public static final MapEntrySpec SCHEMA;

  static {
    StringFieldType keyType = FieldTypes.STRING;
    MessageFieldType valueType = FieldTypes.MESSAGE;
    ValueMessage defaultValue = ValueMessage.getDefaultInstance();
    SCHEMA = new MapEntrySpec(keyType, valueType, defaultValue);
  }
}
