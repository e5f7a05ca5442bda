package unnamed;

/**
 * Stand-in for the Flutter plugins' generated (pigeon) FlutterError: an error that goes back to
 * Dart as its code, message and details.
 */
public final class FlutterError extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public FlutterError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
