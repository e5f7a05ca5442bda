package unnamed;

/** Stand-in for a Media3 session's media item entry passed to its controller listeners; also HLS's Rendition, whose url MediaGroup reads. */
public class MediaEntry extends MediaInfo {
    public android.net.Uri uri;
}
