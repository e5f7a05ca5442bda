package unnamed;

/** A record base that TimedRecord and TimestampedValue extend with a timestamp; callers name only the type. */
public abstract class BaseRecord {
}
