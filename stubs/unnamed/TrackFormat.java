package unnamed;

/**
 * Stand-in for a library image's format info; also Media3's Format as a sample stream and the track
 * selector read it (reorder depth, codec initialization data, size and bitrate; -1 unknown).
 */
public class TrackFormat {
    public int width = -1;
    public int height = -1;
    public int bitrate = -1;
    public int reorderDepth = -1;
    public java.util.List initializationData = java.util.Collections.emptyList();

    public int getBitrate() {
        return bitrate;
    }
}
