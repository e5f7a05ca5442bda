package unnamed;

/** Stand-in for the failure CameraX sets on a completer whose named task was cancelled, with the cancellation as cause. */
public class TaskCancelledException extends RuntimeException {
    public TaskCancelledException(String message, Throwable cause) {
        super(message, cause);
    }
}
