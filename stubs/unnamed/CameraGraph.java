package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for camera-pipe's CameraGraph: its closed flag, listeners and controller, and the surface given to each stream. */
public class CameraGraph {
    public final CloseState closeState = new CloseState();
    public final GraphListeners listeners = new GraphListeners();
    public final GraphController controller = new GraphController();
    public final Map<Object, ResolutionConfig> surfaces = new LinkedHashMap<>();

    /** Gives the stream its output surface. */
    public void setSurface(Object stream, ResolutionConfig surface) {
        synchronized (surfaces) {
            surfaces.put(stream, surface);
        }
    }

    public void close() {
        closeState.close();
    }
}
