package unnamed;

/** Stand-in for CameraX's ExtensionsManager: selectors for vendor extension modes; the stand-in camera has none but mode 0. */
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
