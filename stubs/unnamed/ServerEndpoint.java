package unnamed;

/** Stand-in for a local server library's bound endpoint: its local port and the handler serving it. */
public interface ServerEndpoint {
    PortHandler getHandler();

    int getLocalPort();
}
