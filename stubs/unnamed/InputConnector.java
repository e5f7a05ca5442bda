package unnamed;

/** Stand-in for the Compose focus requester of a text field: activating it asks for focus. */
public class InputConnector {
    public boolean active;

    public static void activate(InputConnector connector) {
        connector.active = true;
    }
}
