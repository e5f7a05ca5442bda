package unnamed;

/** Stand-in for CameraX's UseCaseConfig as the use-case utilities read it: capture type and stabilization modes (0 unspecified, 1 off, 2 on). */
public interface UseCaseSettings extends UseCaseOptions {
    fs CAPTURE_TYPE = new fs("camerax.core.useCase.captureType", CaptureKind.class, null);
    fs PREVIEW_STABILIZATION_MODE = new fs("camerax.core.useCase.previewStabilizationMode", int.class, null);
    fs VIDEO_STABILIZATION_MODE = new fs("camerax.core.useCase.videoStabilizationMode", int.class, null);

    default CaptureKind getCaptureType() {
        return (CaptureKind) retrieveRequiredOption(CAPTURE_TYPE);
    }

    default int getPreviewStabilizationMode() {
        return (Integer) retrieveOption(PREVIEW_STABILIZATION_MODE, 0);
    }

    default int getVideoStabilizationMode() {
        return (Integer) retrieveOption(VIDEO_STABILIZATION_MODE, 0);
    }
}
