package unnamed;

/**
 * Stand-in for Media3's MediaItem.LiveConfiguration.Builder: the five values a ClipTimings snapshot
 * copies, unset until the caller sets them (C.TIME_UNSET for the times, C.RATE_UNSET for the rates).
 */
public final class TimelineSource {
    public long startTimeUs = -9223372036854775807L;
    public long endTimeUs = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public float speed = -3.4028235E38f;
    public float volume = -3.4028235E38f;

    public TimelineSource() {
    }

    /** As the no-argument form; the flag is not read. */
    public TimelineSource(int flags) {
    }
}
