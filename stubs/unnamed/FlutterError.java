package unnamed;

import java.util.ArrayList;
import java.util.List;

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

    /** The reply that carries an error back to Dart: code, message and details. */
    public static List<Object> wrapError(Throwable error) {
        List<Object> failure = new ArrayList<>();
        if (error instanceof FlutterError) {
            FlutterError flutterError = (FlutterError) error;
            failure.add(flutterError.code);
            failure.add(flutterError.message);
            failure.add(flutterError.details);
        } else {
            failure.add(error.getClass().getSimpleName());
            failure.add(error.toString());
            failure.add("Cause: " + error.getCause());
        }
        return failure;
    }
}
