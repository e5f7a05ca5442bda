package unnamed;

/** Stand-in for camera-pipe's choice of where a request's callbacks run. */
public enum Dispatch2 {
    MAIN
}
