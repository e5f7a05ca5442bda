/*
 * Records one key with two clashing values, for reporting duplicate-key errors. toException builds
 * an IllegalArgumentException naming both pairs; it returns the exception rather than throwing it.
 */
package unnamed;

public final class TripleEntry {
    public final Object key;
    public final Object value;
    public final Object otherValue;

    public TripleEntry(Object key, Object value, Object otherValue) {
        this.key = key;
        this.value = value;
        this.otherValue = otherValue;
    }

    public final IllegalArgumentException toException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.value + " and " + this.key + "=" + this.otherValue);
    }
}
