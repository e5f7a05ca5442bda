package unnamed;

/** Stand-in for CameraX's VideoRecordEvent.Finalize: a recording has ended, with its error code (0 for none). */
public final class VideoFinalizeEvent {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_FILE_SIZE_LIMIT_REACHED = 2;
    public static final int ERROR_INVALID_OUTPUT_OPTIONS = 5;
    public static final int ERROR_NO_VALID_DATA = 8;

    public final OutputWrapper output;
    public final RecordingStats stats;
    public final int errorCode;
    public final Throwable cause;

    public VideoFinalizeEvent(OutputWrapper output, RecordingStats stats, int errorCode, Throwable cause) {
        this.output = output;
        this.stats = stats;
        this.errorCode = errorCode;
        this.cause = cause;
    }
}
