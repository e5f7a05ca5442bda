package unnamed;

/** Stand-in for a renamed library resource closed without a checked exception. */
public interface CloseableResource {
    void close();
}
