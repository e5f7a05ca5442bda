package unnamed;

/**
 * Stand-in for the video renderer's callbacks (Kotlin (T) -> Unit lambdas under one renamed name): progress, result
 * and error callbacks are invoked with their value; told of a failure (onError, as FailureCallback), it invokes
 * itself with the error.
 */
public interface ErrorSink extends ActionHandler, FailureCallback {
    @Override
    default void onError(Throwable error) {
        invoke(error);
    }
}
