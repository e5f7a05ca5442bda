package unnamed;

/** Stand-in for a local server library's running state: its controller and the address it is bound to. */
public final class ServerState {
    public final ServerController controller;
    public String address;

    public ServerState(ServerController controller) {
        this.controller = controller;
    }
}
