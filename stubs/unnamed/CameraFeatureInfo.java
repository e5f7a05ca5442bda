package unnamed;

import java.util.Set;

/**
 * Stand-in for CameraX's restricted camera info as the renamed code names it: the camera operations
 * (CameraX's RestrictedCameraControl ops, e.g. 1 auto focus, 6 torch) that the session allows.
 */
public final class CameraFeatureInfo {
    public final Set<Integer> supportedOperations;

    public CameraFeatureInfo(Set<Integer> supportedOperations) {
        this.supportedOperations = supportedOperations;
    }
}
