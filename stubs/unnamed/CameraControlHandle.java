package unnamed;

/** Stand-in for CameraX's CameraControl: what can be asked of a bound camera (focus). */
public interface CameraControlHandle {
    void startFocus(FocusAction action);
}
