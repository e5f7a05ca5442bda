package unnamed;

/** Stand-in for CameraX's CameraCoordinator (concurrent camera mode), handed on to the adapter. */
public interface CameraCoordinator {
}
