package unnamed;

/**
 * Stand-in for a renamed library listener that is told of a SaveRequest with its value
 * (TaskContinuation tag 4 calls it on its coroutine).
 */
public interface SaveRequestListener {
    void onSaveRequest(SaveRequest request, String value);
}
