/*
 * Puts a feature check in front of a camera control delegate before torch and focus/metering
 * requests reach it. A torch request is forwarded only when CameraSupport accepts feature code 6;
 * otherwise a failed future is returned. For focus requests, the af, ae and awb region lists are
 * each trimmed from a copy when their feature codes are not supported. The request fails when
 * every list ends up empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraTorchFocusControl extends CameraControlBase {
    public final CameraControlDelegate delegate;
    /**
     * May be null; startFocusAndMetering then forwards the action untouched.
     */
    public final CameraFeatureInfo characteristics;

    public CameraTorchFocusControl(CameraControlDelegate delegate, CameraFeatureInfo cameraCharacteristics) {
        super(delegate);
        this.delegate = delegate;
        this.characteristics = cameraCharacteristics;
    }

    @Override
    public final FutureResult enableTorch(boolean enabled) {
        int[] torchFeatures = {6};
        CameraFeatureInfo characteristics = this.characteristics;
        if (!CameraSupport.isSupported(characteristics, torchFeatures)) {
            return new FailedFuture(new IllegalStateException("Torch is not supported"), (byte) 1);
        }
        return this.delegate.enableTorch(enabled);
    }

    @Override
    public final FutureResult startFocusAndMetering(FocusAction focusMeteringAction) {
        FocusAction effectiveAction;
        CameraFeatureInfo cameraCharacteristics = this.characteristics;
        if (cameraCharacteristics == null) {
            effectiveAction = focusMeteringAction;
        } else {
            // Regions are removed from this copy, never from the caller's action; the flags 1, 2
            // and 4 pick which list removeRegions clears.
            FocusAction adjustedAction = new FocusAction(focusMeteringAction, false);
            boolean isUpdated = false;
            // Each list is checked only when it is non-empty, so an unsupported feature with no
            // regions requested does not mark the action as changed.
            if (!((List) focusMeteringAction.afRegions).isEmpty() && !CameraSupport.isSupported(cameraCharacteristics, new int[]{1, 2})) {
                adjustedAction.removeRegions(1);
                isUpdated = true;
            }
            if (!((List) focusMeteringAction.aeRegions).isEmpty() && !CameraSupport.isSupported(cameraCharacteristics, new int[]{3})) {
                adjustedAction.removeRegions(2);
                isUpdated = true;
            }
            if (!((List) focusMeteringAction.awbRegions).isEmpty() && !CameraSupport.isSupported(cameraCharacteristics, new int[]{4})) {
                adjustedAction.removeRegions(4);
                isUpdated = true;
            }
            // When nothing was removed, the original object is forwarded instead of the copy.
            if (!isUpdated) {
                effectiveAction = focusMeteringAction;
            } else {
                List afList = Collections.unmodifiableList((ArrayList) adjustedAction.afRegions);
                List aeList = Collections.unmodifiableList((ArrayList) adjustedAction.aeRegions);
                List awbList = Collections.unmodifiableList((ArrayList) adjustedAction.awbRegions);
                // Example: af regions requested but codes 1 and 2 not accepted, and no ae or awb
                // regions, leaves all three empty, so a null action leads to the failed future
                // below.
                if (afList.isEmpty() && aeList.isEmpty() && awbList.isEmpty()) {
                    effectiveAction = null;
                } else {
                    effectiveAction = new FocusAction(adjustedAction);
                }
            }
        }
        if (effectiveAction == null) {
            return new FailedFuture(new IllegalStateException("FocusMetering is not supported"), (byte) 1);
        }
        return this.delegate.startFocusAndMetering(effectiveAction);
    }
}
