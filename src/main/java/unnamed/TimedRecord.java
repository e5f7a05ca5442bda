/*
 * Adds a mutable timestamp to BaseRecord.
 */
package unnamed;

public final class TimedRecord extends BaseRecord {
  public long timestamp;
}
