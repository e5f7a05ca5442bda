package unnamed;

/** Stand-in for CameraX's use-case-adapter provider: what a CameraUseCaseAdapter is built from. */
public final class CameraAdapterProvider {
    /** The camera repository (a CameraRepository). */
    public Object repository;
    /** The camera coordinator (a CameraCoordinator). */
    public Object coordinator;
    /** The surface manager (a HevcDetector). */
    public Object detector;
    /** The use-case config factory (a ConfigManager). */
    public Object configManager;
}
