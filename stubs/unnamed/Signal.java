package unnamed;

/** Stand-in for a library signal the waiting side listens on; close() releases it. */
public interface Signal {
    void close();
}
