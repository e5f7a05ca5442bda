package unnamed;

/** Stand-in for a camera session controller: its listeners and whether it is active. */
public class SessionController {
    public final CameraListeners listeners = new CameraListeners();
    public boolean active;
}
