package unnamed;

/** Stand-in for CameraX's UseCaseConfigFactory, handed on to the adapter. */
public interface ConfigManager {
}
