package unnamed;

/** Stand-in for Media3's MediaSource.MediaPeriodId under its renamed name: the uid of the period it names (key). */
public final class StreamInfo {
    public final Object key;

    public StreamInfo(Object key) {
        this.key = key;
    }

    /** The id of the same period as Media3 names it. */
    public StreamInfo(androidx.media3.exoplayer.source.MediaSource.MediaPeriodId id) {
        this(id.periodUid);
    }
}
