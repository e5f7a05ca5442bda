package unnamed;

/** Stand-in for CameraX's CameraControlInternal as the renamed code names it: torch and focus requests, each answered by a future. */
public interface CameraControlDelegate {
    FutureResult enableTorch(boolean enabled);

    FutureResult startFocusAndMetering(FocusAction action);
}
