package unnamed;

/** Stand-in for CameraX's ImageProxy: one image acquired from a camera image reader. */
public interface CameraImage {
}
