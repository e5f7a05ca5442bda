package unnamed;

/** A recording or export failure of a known kind, with the underlying cause when there is one. */
public final class RecordingException extends Exception {
    public final ErrorType errorType;

    public RecordingException(ErrorType errorType, Throwable cause) {
        super(errorType.name(), cause);
        this.errorType = errorType;
    }
}
