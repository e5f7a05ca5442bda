package unnamed;

/** The queue of pending colour-preview requests of the video editor's colour panel. */
public final class RequestQueue {
}
