package unnamed;

/** Stand-in for the pointer state the selection gesture reads and updates. */
public interface PointerStateRef {
}
