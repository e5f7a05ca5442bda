package unnamed;

/** Stand-in for CameraX's UseCase.StateChangeCallback: what a camera is told about the use cases bound to it. */
public interface UseCaseListener {
}
