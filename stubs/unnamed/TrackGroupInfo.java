package unnamed;

/** Stand-in for Media3's TrackGroup as the track selector reads it: its formats. */
public final class TrackGroupInfo {
    public final int length;
    public final TrackFormat[] formats;

    public TrackGroupInfo(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
