package unnamed;

/** Stand-in for CameraX's use case type under its renamed name: which kind of use case a stream serves. */
public enum UseCaseType {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    UNDEFINED
}
