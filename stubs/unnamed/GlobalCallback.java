package unnamed;

/** Stand-in for CameraX's camera-info callback set once for every camera (its global listener). */
public interface GlobalCallback {
}
