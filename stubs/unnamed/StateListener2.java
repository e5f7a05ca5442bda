package unnamed;

/**
 * Stand-in for camera-pipe's session state listener as CameraExtensionStateCallback calls it (the
 * renamed copy names it StateListener, which here is another listener): the outcome of the session
 * that the factory with this id made.
 */
public interface StateListener2 {
    void onSessionConfigured(int factoryId);

    void onSessionConfigureFailed(int factoryId);

    void onSessionClosed(int factoryId);
}
