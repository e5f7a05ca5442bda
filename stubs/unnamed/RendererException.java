package unnamed;

/**
 * Stand-in for Media3 transformer's ExportException (media3-transformer isn't on the class path):
 * an export failure with its error code (2xxx input/output, 3xxx parsing, 4xxx codec).
 */
public final class RendererException extends Exception {
    public final int errorCode;

    public RendererException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** ExportException.createForVideoFrameProcessingException: code 5001, video frame processing failed. */
    public static RendererException wrap(ProcessingError error) {
        return new RendererException("Video frame processing error", error, 5001);
    }
}
