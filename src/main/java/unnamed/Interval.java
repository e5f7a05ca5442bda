/*
 * Mutable pair of start and end time points, both null until they are assigned.
 */
package unnamed;

public final class Interval {
    public TimePoint start;
    public TimePoint end;
}
