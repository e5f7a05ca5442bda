package unnamed;

/** Stand-in for CameraX camera-pipe's UseCaseCamera: the camera of a set of use cases, closed once it is not needed. */
public interface UseCaseCamera {
    void close();
}
