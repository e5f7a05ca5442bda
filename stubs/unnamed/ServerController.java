package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a local server library's controller: its registry, and a refresh that publishes
 * the port table when it has changed.
 */
public final class ServerController {
    public final ServerRegistry registry = new ServerRegistry();
    public boolean portsChanged;
    /** The port table as last published by refresh. */
    public Map<Integer, PortHandler> publishedPorts = new HashMap<>();

    public void refresh() {
        if (portsChanged) {
            publishedPorts = new HashMap<>(registry.handlers.byPort);
            portsChanged = false;
        }
    }
}
