package unnamed;

/** Stand-in for a library listener event: receive tells one listener about it. */
public interface Receiver {
    void receive(Object listener);
}
