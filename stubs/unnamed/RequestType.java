package unnamed;

/** Stand-in for camera-pipe's kinds of capture request. */
public enum RequestType {
    DEFAULT
}
