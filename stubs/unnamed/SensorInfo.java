package unnamed;

/** Stand-in for CameraX's sensor description of a camera (its characteristics). */
public interface SensorInfo {
}
