package unnamed;

/** Stand-in for a library image's format info. */
public class TrackFormat {
}
