package unnamed;

/** One mark of the timeline ruler: its time, MAJOR or MINOR, and the label a major mark shows (null for minor ones). */
public final class TimelineMark {
    public final long timeMs;
    public final VersionComponent kind;
    public final String label;

    public TimelineMark(long timeMs, VersionComponent kind, String label) {
        this.timeMs = timeMs;
        this.kind = kind;
        this.label = label;
    }
}
