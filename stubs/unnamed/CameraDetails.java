package unnamed;

/** Stand-in for CameraX's CameraInfo: what a bound camera reports about itself. */
public interface CameraDetails {
}
