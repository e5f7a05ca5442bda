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
    /** Media3 Format's rotation, sample mime type, codecs string and pixel aspect ratio (0, null, null and 1 unless set). */
    public int rotationDegrees;
    public String sampleMimeType;
    public String codecs;
    public float pixelAspectRatio = 1.0f;

    public int getBitrate() {
        return bitrate;
    }
}
