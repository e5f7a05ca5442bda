package unnamed;

/**
 * Stand-in for CameraX's ExtensionsManager: camera selectors for vendor extension modes (0 none, 2 HDR,
 * 3 night). The stand-in camera has no vendor extensions, so only mode 0 is there.
 */
public final class CameraExtensions {
    public static final int MODE_NONE = 0;

    public final ProcessCameraProvider provider;

    public CameraExtensions(ProcessCameraProvider provider) {
        this.provider = provider;
    }

    public boolean isAvailable(CameraSelector selector, int mode) {
        return mode == MODE_NONE;
    }

    /** The selector for the mode; a mode that is not there is refused. */
    public CameraSelector selectorFor(CameraSelector selector, int mode) {
        if (!isAvailable(selector, mode)) {
            throw new IllegalArgumentException("No camera can be found to support the specified extensions mode! isExtensionAvailable should be checked first before calling getExtensionEnabledCameraSelector.");
        }
        return selector;
    }
}
