package unnamed;

/** Stand-in for a library value: a media item's info. */
public class MediaInfo {
}
