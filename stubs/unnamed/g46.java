package unnamed;

/** Stand-in for CameraX's UseCaseConfig: a use case's configuration, read through its config. */
public interface g46 {
    ss0 getConfig();
}
