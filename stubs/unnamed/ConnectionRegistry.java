package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX camera-pipe's renamed registry of live connections, guarded by lock. */
public final class ConnectionRegistry {
    public final Object lock = new Object();
    public final List<Connection> connections = new ArrayList<>();
}
