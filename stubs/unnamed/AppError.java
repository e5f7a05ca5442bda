package unnamed;

/** Stand-in for a renamed library error value with a message (MultiStepCoroutine kind 11). */
public final class AppError extends Exception {
    public AppError(String message) {
        super(message);
    }
}
