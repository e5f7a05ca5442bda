package unnamed;

/** Stand-in for a camera-pipe request result that runs listeners when it completes. */
public interface DeferredResult extends Future2 {
    void addListener(Runnable listener);

    /** Job.invokeOnCompletion: the handler gets the failure (null on success) once the result is there. */
    void onCompletion(ActionHandler handler);
}
