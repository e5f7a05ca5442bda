package unnamed;

/** A point in time at either end of an Interval; callers name only the type. */
public interface TimePoint {
}
