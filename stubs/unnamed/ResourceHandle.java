package unnamed;

/** Stand-in for a renamed camera-pipe resource that a suspend block frees by calling release. */
public interface ResourceHandle {
    void release();
}
