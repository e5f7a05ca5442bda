package unnamed;

/** Stand-in for CameraX camera-pipe's renamed connection state: open until its closer marks it closed. */
public enum ConnectionState {
    OPEN,
    CLOSED
}
