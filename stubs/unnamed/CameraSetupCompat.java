package unnamed;

import kotlin.Lazy;

/**
 * Stand-in for CameraX camera-pipe's CameraDeviceSetupCompat factory (MultiStepCoroutine kind 4):
 * its error reporter and the lazily made pair of camera managers to set devices up with.
 */
public final class CameraSetupCompat {
    public final CameraErrorReporter reporter;
    /** Gives a CameraSetupPair. */
    public final Lazy<?> lazyConfig;

    public CameraSetupCompat(CameraErrorReporter reporter, Lazy<?> lazyConfig) {
        this.reporter = reporter;
        this.lazyConfig = lazyConfig;
    }
}
