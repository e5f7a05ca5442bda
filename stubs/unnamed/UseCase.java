package unnamed;

/** Stand-in for CameraX's UseCase: one use of a camera (preview, still capture, video), set up by its config. */
public abstract class UseCase {
    public final yu3 config;
    /** The camera that the use case is bound to; null while unbound. */
    public LifecycleCamera camera;

    protected UseCase(yu3 config) {
        this.config = config;
    }
}
