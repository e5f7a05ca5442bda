/*
 * Camera handle contract that adds use-case add and remove calls, a release that returns a
 * ListenableFuture, and defaults for config, torch and enabled state. getCameraInfo returns
 * whatever createCameraInfo produces, and isFrontFacing reads that object's lens facing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;

public interface za0 extends CameraHandle, UseCaseListener {
    CaptureState getCaptureState();

    CameraControlImpl getFocusSession();

    CameraDeviceInfo createCameraInfo();

    void addUseCases(ArrayList useCases);

    void removeUseCases(ArrayList useCases);

    ListenableFuture release();

    default CameraConfig getConfig() {
        return ConfigDefaults.empty;
    }

    default void setConfig(CameraConfig config) {}

    default void setTorch(boolean enabled) {}

    @Override
    default CameraDeviceInfo getCameraInfo() {
        return createCameraInfo();
    }

    default boolean isFrontFacing() {
        // Only lens facing 0 counts as front; any other value gives false.
        return getCameraInfo().lensFacing() == 0;
    }

    default boolean isTorchSupported() {
        return false;
    }

    default void reset() {}

    default boolean isEnabled() {
        return true;
    }

    default void setUseTorch(boolean enabled) {}
}
