package unnamed;

/** Stand-in for Media3's Timeline.Period as MediaUtils reads it: the period's id (content) and its start in the window (offset, us). */
public final class TimelineHolder {
    public Object content;
    public long offset;
}
