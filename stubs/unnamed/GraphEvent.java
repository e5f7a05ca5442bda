package unnamed;

/** Stand-in for camera-pipe's graph lifecycle events as its graph listeners are told them: starting. */
public enum GraphEvent {
    STARTING
}
