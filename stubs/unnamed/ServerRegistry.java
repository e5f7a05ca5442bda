package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a local server library's registry: the handlers it serves, by port. */
public final class ServerRegistry {
    /** The handler tables. */
    public static final class Handlers {
        public final Map<Integer, PortHandler> byPort = new HashMap<>();
    }

    public final Handlers handlers = new Handlers();
}
