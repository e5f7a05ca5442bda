package unnamed;

/** Stand-in for Media3's Timeline under its renamed name: here only its duration in microseconds (C.TIME_UNSET when unknown). */
public abstract class TimelineInfo {
    public abstract long getDurationUs();
}
