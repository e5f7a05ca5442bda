package unnamed;

/** Stand-in for a camera object: its listeners and whether it is active. */
public class CameraHolder {
    public final CameraListeners listeners = new CameraListeners();
    public boolean active;
    /** The use-case camera set on it, if any. */
    public UseCaseCamera camera;
}
