package unnamed;

/** Stand-in for the renamed camera-pipe resource an ExecutorHolder keeps, freed by release. */
public interface Releasable {
    void release();
}
