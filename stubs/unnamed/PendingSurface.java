package unnamed;

/** Stand-in for a library surface request waiting for its surface. */
public class PendingSurface {
}
