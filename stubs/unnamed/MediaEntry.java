package unnamed;

/** Stand-in for a Media3 session's media item entry passed to its controller listeners. */
public class MediaEntry extends MediaInfo {
}
