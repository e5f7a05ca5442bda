package unnamed;

/** Stand-in for CameraX's UseCaseConfigFactory.CaptureType: what a use case captures. */
public enum CaptureKind {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING
}
