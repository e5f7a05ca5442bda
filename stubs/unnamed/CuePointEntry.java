package unnamed;

/**
 * Stand-in for the Matroska extractor's cue point (renamed copy): a cue's time, the byte position
 * of its cluster and its position within the cluster; ordered by time.
 */
public final class CuePointEntry implements Comparable<CuePointEntry> {
    public final long timeUs;
    public final long position;
    public final long relativePosition;

    public CuePointEntry(long timeUs, long position, long relativePosition) {
        this.timeUs = timeUs;
        this.position = position;
        this.relativePosition = relativePosition;
    }

    @Override
    public int compareTo(CuePointEntry other) {
        return Long.compare(this.timeUs, other.timeUs);
    }
}
