package unnamed;

/** Stand-in for a local server library's handler of the connections on one port. */
public interface PortHandler {
}
