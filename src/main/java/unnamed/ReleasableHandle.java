package unnamed;

/** A shared resource held while it is in use; release frees it once the last user is done. */
public interface ReleasableHandle {
    void release();
}
