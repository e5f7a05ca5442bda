package unnamed;

/** Stand-in for camera-pipe's CameraController: started, under its lock, when its graph starts. */
public class GraphController {
    public final Object lock = new Object();
    public boolean started;

    public void start() {
        started = true;
    }
}
