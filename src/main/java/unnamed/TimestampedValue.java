/*
 * A BaseRecord with one extra mutable timestamp field, whose unit the class doesn't fix.
 */
package unnamed;

public final class TimestampedValue extends BaseRecord {
    public long timestamp;
}
